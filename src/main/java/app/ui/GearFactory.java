/*
 * Maps a requested screen class to a newly constructed instance of exactly that class, passing the
 * same resource manager, viewport set and screen builder to every constructor. The one static
 * method walks a single chain of identity comparisons and returns on the first match. Nothing is
 * cached, so each call yields a new object that the caller owns. A class with no branch reaches
 * the final throw, so every screen a caller may request needs both an import and a branch here.
 */
package app.ui;

import app.resources4.ResourceManager;
import app.screens.AccountActionsScreen;
import app.screens.AccountSettingsScreen;
import app.screens.AddAdminEntryDialog;
import app.screens.AdminAnnouncementTab;
import app.screens.AdminEntriesScreen;
import app.screens.AdminScreen;
import app.screens.AdminTab;
import app.screens.AutoLoginScreen;
import app.screens.BaseScreen;
import app.screens.BuyBronzePremiumScreen;
import app.screens.BuyPremiumScreen;
import app.screens.CharacterCreateScreen;
import app.screens.CharacterListScreen;
import app.screens.CharacterMarketBidsScreen;
import app.screens.CharacterMarketPlayerDetailsPage;
import app.screens.CharacterMarketScreen;
import app.screens.CharactersTab;
import app.screens.ChangeEmailScreen;
import app.screens.ChangeNameScreen;
import app.screens.ChangePasswordScreen;
import app.screens.ChangeServersScreen;
import app.screens.ClaimCouponScreen;
import app.screens.ClaimPremiumPrizeScreen;
import app.screens.CompleteRegistrationScreen;
import app.screens.ConvertShopCoinsScreen;
import app.screens.CreateCharacterScreen;
import app.screens.CreateCouponsScreen;
import app.screens.CreditPublisherScreen;
import app.screens.CreditsScreen;
import app.screens.DataImporterScreen;
import app.screens.DeathScreen;
import app.screens.DeleteAccountScreen;
import app.screens.DeleteCharacterScreen;
import app.screens.DiagnoseWebShopPaymentScreen;
import app.screens.DiscordScreen;
import app.screens.EntranceScreen;
import app.screens.ExtrasScreen;
import app.screens.FollowSocialMediaDialog;
import app.screens.GameConnectScreen;
import app.screens.GameScreen;
import app.screens.GlobalWarScreen;
import app.screens.HotkeyImportTab;
import app.screens.JoinCommunityTab;
import app.screens.JoinServersScreen;
import app.screens.LanguageScreen;
import app.screens.LoadingScreen2;
import app.screens.MainGameScreen;
import app.screens.MinimapHintsScreen;
import app.screens.MoreScreen;
import app.screens.MultiClientScreen;
import app.screens.NetworkDiagnosisScreen;
import app.screens.NewAccountScreen;
import app.screens.NewPaymentScreen;
import app.screens.OneTimePasswordScreen;
import app.screens.OptionsScreen;
import app.screens.PaymentDetailScreen;
import app.screens.PaymentsScreen;
import app.screens.PremiumPromotionScreen;
import app.screens.RecoverAccountDialog;
import app.screens.RecoveryCodeScreen;
import app.screens.ReferralsScreen;
import app.screens.ReviewScreen;
import app.screens.ScreenBuilder;
import app.screens.SellCharacterScreen;
import app.screens.ServerConnectScreen;
import app.screens.ServerLoginScreen;
import app.screens.SubscriptionShopScreen;
import app.screens.TermsScreen;
import app.screens.TransactionHistoryScreen;
import app.screens.TwitchAccountDialog;
import app.screens.UndeleteCharacterTab;
import app.screens.WatchPlayerTab;
import app.viewport.ViewportSet;

/**
 * Has no fields; all its work is in the static factory below.
 */
public class GearFactory {

    /**
     * Builds the screen for gearClass. The comparisons use ==, so only the exact Class object
     * matches: a subclass of a listed screen is not caught by its parent's branch and falls
     * through to the exception. The other three arguments are handed on unchanged, so every listed
     * class must offer a constructor taking (ResourceManager, ViewportSet, ScreenBuilder) in that
     * order. A null gearClass matches no branch and then fails with a NullPointerException when
     * the message calls toString.
     */
    public static BaseScreen createGear(
            Class<? extends BaseScreen> gearClass,
            ResourceManager skin,
            ViewportSet ports,
            ScreenBuilder drive
    ) {
        // Each test is an exact identity match, so no two branches can fire for the same class,
        // and the order only sets how many comparisons run before a match. LoadingScreen2 matches
        // on the first comparison, while NetworkDiagnosisScreen at the end is reached only after
        // all 71.
        if (gearClass == LoadingScreen2.class) {
            return new LoadingScreen2(skin, ports, drive);
        } else if (gearClass == EntranceScreen.class) {
            return new EntranceScreen(skin, ports, drive);
        } else if (gearClass == TermsScreen.class) {
            return new TermsScreen(skin, ports, drive);
        } else if (gearClass == MoreScreen.class) {
            return new MoreScreen(skin, ports, drive);
        } else if (gearClass == OptionsScreen.class) {
            return new OptionsScreen(skin, ports, drive);
        } else if (gearClass == NewAccountScreen.class) {
            return new NewAccountScreen(skin, ports, drive);
        } else if (gearClass == CharacterListScreen.class) {
            return new CharacterListScreen(skin, ports, drive);
        } else if (gearClass == LanguageScreen.class) {
            return new LanguageScreen(skin, ports, drive);
        } else if (gearClass == CreateCharacterScreen.class) {
            return new CreateCharacterScreen(skin, ports, drive);
        } else if (gearClass == CharacterCreateScreen.class) {
            return new CharacterCreateScreen(skin, ports, drive);
        } else if (gearClass == CharactersTab.class) {
            return new CharactersTab(skin, ports, drive);
        } else if (gearClass == ChangePasswordScreen.class) {
            return new ChangePasswordScreen(skin, ports, drive);
        } else if (gearClass == ChangeEmailScreen.class) {
            return new ChangeEmailScreen(skin, ports, drive);
        } else if (gearClass == RecoverAccountDialog.class) {
            return new RecoverAccountDialog(skin, ports, drive);
        } else if (gearClass == RecoveryCodeScreen.class) {
            return new RecoveryCodeScreen(skin, ports, drive);
        } else if (gearClass == AccountSettingsScreen.class) {
            return new AccountSettingsScreen(skin, ports, drive);
        } else if (gearClass == ServerLoginScreen.class) {
            return new ServerLoginScreen(skin, ports, drive);
        } else if (gearClass == GameScreen.class) {
            return new GameScreen(skin, ports, drive);
        } else if (gearClass == AutoLoginScreen.class) {
            return new AutoLoginScreen(skin, ports, drive);
        } else if (gearClass == ServerConnectScreen.class) {
            return new ServerConnectScreen(skin, ports, drive);
        } else if (gearClass == JoinServersScreen.class) {
            return new JoinServersScreen(skin, ports, drive);
        } else if (gearClass == ChangeServersScreen.class) {
            return new ChangeServersScreen(skin, ports, drive);
        } else if (gearClass == DeathScreen.class) {
            return new DeathScreen(skin, ports, drive);
        } else if (gearClass == PaymentsScreen.class) {
            return new PaymentsScreen(skin, ports, drive);
        } else if (gearClass == PaymentDetailScreen.class) {
            return new PaymentDetailScreen(skin, ports, drive);
        } else if (gearClass == NewPaymentScreen.class) {
            return new NewPaymentScreen(skin, ports, drive);
        } else if (gearClass == ChangeNameScreen.class) {
            return new ChangeNameScreen(skin, ports, drive);
        } else if (gearClass == PremiumPromotionScreen.class) {
            return new PremiumPromotionScreen(skin, ports, drive);
        } else if (gearClass == ReviewScreen.class) {
            return new ReviewScreen(skin, ports, drive);
        } else if (gearClass == ReferralsScreen.class) {
            return new ReferralsScreen(skin, ports, drive);
        } else if (gearClass == AdminTab.class) {
            return new AdminTab(skin, ports, drive);
        } else if (gearClass == AdminEntriesScreen.class) {
            return new AdminEntriesScreen(skin, ports, drive);
        } else if (gearClass == AddAdminEntryDialog.class) {
            return new AddAdminEntryDialog(skin, ports, drive);
        } else if (gearClass == DeleteCharacterScreen.class) {
            return new DeleteCharacterScreen(skin, ports, drive);
        } else if (gearClass == UndeleteCharacterTab.class) {
            return new UndeleteCharacterTab(skin, ports, drive);
        } else if (gearClass == JoinCommunityTab.class) {
            return new JoinCommunityTab(skin, ports, drive);
        } else if (gearClass == MultiClientScreen.class) {
            return new MultiClientScreen(skin, ports, drive);
        } else if (gearClass == AccountActionsScreen.class) {
            return new AccountActionsScreen(skin, ports, drive);
        } else if (gearClass == SellCharacterScreen.class) {
            return new SellCharacterScreen(skin, ports, drive);
        } else if (gearClass == CharacterMarketScreen.class) {
            return new CharacterMarketScreen(skin, ports, drive);
        } else if (gearClass == CharacterMarketPlayerDetailsPage.class) {
            return new CharacterMarketPlayerDetailsPage(skin, ports, drive);
        } else if (gearClass == app.screens.BuyCharacterScreen.class) {
            return new app.screens.BuyCharacterScreen(skin, ports, drive);
        } else if (gearClass == CharacterMarketBidsScreen.class) {
            return new CharacterMarketBidsScreen(skin, ports, drive);
        } else if (gearClass == AdminAnnouncementTab.class) {
            return new AdminAnnouncementTab(skin, ports, drive);
        } else if (gearClass == OneTimePasswordScreen.class) {
            return new OneTimePasswordScreen(skin, ports, drive);
        } else if (gearClass == WatchPlayerTab.class) {
            return new WatchPlayerTab(skin, ports, drive);
        } else if (gearClass == MainGameScreen.class) {
            return new MainGameScreen(skin, ports, drive);
        } else if (gearClass == GameConnectScreen.class) {
            return new GameConnectScreen(skin, ports, drive);
        } else if (gearClass == CreateCouponsScreen.class) {
            return new CreateCouponsScreen(skin, ports, drive);
        } else if (gearClass == ClaimCouponScreen.class) {
            return new ClaimCouponScreen(skin, ports, drive);
        } else if (gearClass == CompleteRegistrationScreen.class) {
            return new CompleteRegistrationScreen(skin, ports, drive);
        } else if (gearClass == DeleteAccountScreen.class) {
            return new DeleteAccountScreen(skin, ports, drive);
        } else if (gearClass == HotkeyImportTab.class) {
            return new HotkeyImportTab(skin, ports, drive);
        } else if (gearClass == AdminScreen.class) {
            return new AdminScreen(skin, ports, drive);
        } else if (gearClass == TwitchAccountDialog.class) {
            return new TwitchAccountDialog(skin, ports, drive);
        } else if (gearClass == DiscordScreen.class) {
            return new DiscordScreen(skin, ports, drive);
        } else if (gearClass == ConvertShopCoinsScreen.class) {
            return new ConvertShopCoinsScreen(skin, ports, drive);
        } else if (gearClass == DiagnoseWebShopPaymentScreen.class) {
            return new DiagnoseWebShopPaymentScreen(skin, ports, drive);
        } else if (gearClass == CreditPublisherScreen.class) {
            return new CreditPublisherScreen(skin, ports, drive);
        } else if (gearClass == GlobalWarScreen.class) {
            return new GlobalWarScreen(skin, ports, drive);
        } else if (gearClass == TransactionHistoryScreen.class) {
            return new TransactionHistoryScreen(skin, ports, drive);
        } else if (gearClass == SubscriptionShopScreen.class) {
            return new SubscriptionShopScreen(skin, ports, drive);
        } else if (gearClass == BuyBronzePremiumScreen.class) {
            return new BuyBronzePremiumScreen(skin, ports, drive);
        } else if (gearClass == BuyPremiumScreen.class) {
            return new BuyPremiumScreen(skin, ports, drive);
        } else if (gearClass == ClaimPremiumPrizeScreen.class) {
            return new ClaimPremiumPrizeScreen(skin, ports, drive);
        } else if (gearClass == CreditsScreen.class) {
            return new CreditsScreen(skin, ports, drive);
        } else if (gearClass == FollowSocialMediaDialog.class) {
            return new FollowSocialMediaDialog(skin, ports, drive);
        } else if (gearClass == ExtrasScreen.class) {
            return new ExtrasScreen(skin, ports, drive);
        } else if (gearClass == DataImporterScreen.class) {
            return new DataImporterScreen(skin, ports, drive);
        } else if (gearClass == MinimapHintsScreen.class) {
            return new MinimapHintsScreen(skin, ports, drive);
        } else if (gearClass == NetworkDiagnosisScreen.class) {
            return new NetworkDiagnosisScreen(skin, ports, drive);
        }

        // Reached only when no branch matched. Class.toString puts "class " before the fully
        // qualified name, so the message reads "Unknown gear: class " followed by that name. A
        // screen added without a branch therefore fails here at runtime, not at compile time.
        throw new IllegalStateException("Unknown gear: " + gearClass.toString());
    }
}
