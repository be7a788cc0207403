// Stand-in for the game server's shop desk on the lobby channel: coins, payments, premium, coupons, referrals, social links.
package localserver;

import app.model.Timeline;
import app.proto3.AppProto;
import app.proto3.AuthProto;
import app.proto3.SyncProto;
import app.ui.SpellKeyUtils;
import com.google.protobuf.j_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Keeps, per account (whose shop coins the lobby keeps), the pending and the last coin payment, the coin history,
 * premium (tier and end), the coupons claimed, the coins that can't be transferred yet (a coupon's, until their end),
 * the referrals and the linked social accounts.
 * Coins come only from what the desk itself credits (coupons, referral rewards): no store here
 * ever pays, so a coin payment stays pending until it is cancelled.
 */
public class StoreDesk {
    /** The desk's own coin prices: a US cent a coin, less one cent. */
    static final double CENT = 0.01;
    /** Premium promotion: 60 days of premium for 500 coins, once per account. */
    static final int PROMOTION_COINS = 500;
    static final int PROMOTION_DAYS = 60;
    /** A referral may be claimed once its account reached this level's experience; it gives coins and days of premium. */
    static final int REFERRAL_LEVEL = 300;
    static final int REFERRAL_REWARD_COINS = 500;
    static final int REFERRAL_PREMIUM_DAYS = 7;
    /** Following a social platform: a day of premium. */
    static final int FOLLOW_DAYS = 1;
    /** The premium prize: coins (three times as many for gold). */
    static final int PRIZE_COINS = 50;

    static class Wallet {
        AuthProto.PackageOption pending;
        long pendingCreated;
        AuthProto.PackageOption last;
        long lastCreated;
        final List<AuthProto.Order.Line> history = new ArrayList<>();
        AppProto.Partnership.Tier tier = AppProto.Partnership.Tier.DEFAULT;
        long premiumEndSeconds;
        boolean promotionUsed;
        long promotionEndSeconds;
        int prizes;
        /** The prize pets won. */
        final java.util.Set<Integer> prizePets = new java.util.HashSet<>();
        final java.util.Set<String> coupons = new java.util.HashSet<>();
        /** The coins that can't be transferred yet: each span's coins (start) until its end (epoch seconds). */
        final List<AuthProto.Account.Span> restricted = new ArrayList<>();
        final Map<Long, Referral> referrals = new LinkedHashMap<>();
        String referralCode;
        String twitchLogin;
        String discordLogin;
        final java.util.Set<AppProto.Social.Platform> followed = java.util.EnumSet.noneOf(AppProto.Social.Platform.class);
        final Map<Integer, SyncProto.PageEntry> drops = new LinkedHashMap<>();
    }

    private final LobbyService lobby;
    private final Map<LobbyService.Account, Wallet> wallets = new ConcurrentHashMap<>();
    /** Coupons by code: the coins each gives (once per account), as made: transferable, and those that can't be until their end. */
    private final Map<String, AuthProto.Benefit.Offset> couponCoins = new ConcurrentHashMap<>();
    private long nextReferralId = 1;

    StoreDesk(LobbyService lobby) {
        this.lobby = lobby;
        // The premium prizes of the game data: the pets eligible for one.
        for (app.card.CardProto.Card pet : new dataloaders.PetsLoader(null).readEntries(new com.badlogic.gdx.files.FileHandle(
                new java.io.File(System.getProperty("localserver.data", "src/main/assets/data"), "pets.data")))) {
            if (pet.hasEligibility()) {
                prizePets.add(pet);
            }
        }
    }

    /** The pets of the data eligible for a premium prize. */
    private final List<app.card.CardProto.Card> prizePets = new ArrayList<>();

    /**
     * A prize pet for the tier (the prize's tier at or below it) that the account hasn't won yet, drawn at random;
     * null for none.
     */
    private app.card.CardProto.Card drawPrizePet(Wallet wallet) {
        List<app.card.CardProto.Card> left = new ArrayList<>();
        for (app.card.CardProto.Card pet : prizePets) {
            if (pet.getEligibleForPremiumPrize().getNumber() <= wallet.tier.getNumber() && !wallet.prizePets.contains(pet.getId())) {
                left.add(pet);
            }
        }
        return left.isEmpty() ? null : left.get(new java.util.Random().nextInt(left.size()));
    }

    /** Offers the account the premium promotion (PROMOTION_DAYS of premium for PROMOTION_COINS) for days. */
    public void offerPromotion(String email, int days) {
        Wallet wallet = wallet(lobby.account(email));
        synchronized (wallet) {
            wallet.promotionEndSeconds = now() + TimeUnit.DAYS.toSeconds(days);
        }
    }

    /** Premium for days more (a test's own call: a purchase the store never makes). */
    public void givePremium(String email, int days) {
        Wallet wallet = wallet(lobby.account(email));
        synchronized (wallet) {
            addPremium(wallet, AppProto.Partnership.Tier.DEFAULT, days);
        }
    }

    /** A coupon any account may claim once; it credits the given coins. */
    public void addCoupon(String code, int coins) {
        addCoupon(code, AuthProto.Benefit.Offset.newBuilder().setValue(coins).build());
    }

    /** A coupon any account may claim once; it credits the coins as made (staff's create coupons). */
    public void addCoupon(String code, AuthProto.Benefit.Offset coins) {
        couponCoins.put(code.toLowerCase(java.util.Locale.ROOT), coins);
    }

    /** The account's coins that can't be transferred yet, with their ends; those whose end has passed join its coins. */
    AuthProto.Account restricted(LobbyService.Account account) {
        Wallet wallet = wallet(account);
        synchronized (wallet) {
            for (java.util.Iterator<AuthProto.Account.Span> spans = wallet.restricted.iterator(); spans.hasNext(); ) {
                AuthProto.Account.Span span = spans.next();
                if (span.getEnd() <= now()) {
                    account.coins += span.getStart();
                    spans.remove();
                }
            }
            return AuthProto.Account.newBuilder().addAllRanges(wallet.restricted).build();
        }
    }

    /** The account's coins history, each line with its character (the player's Transaction history, the staff's List). */
    AuthProto.Order history(LobbyService.Account account) {
        Wallet wallet = wallet(account);
        AuthProto.Order.Builder order = AuthProto.Order.newBuilder();
        synchronized (wallet) {
            for (AuthProto.Order.Line line : wallet.history) {
                order.addLines(line).addPoints(line.getStats().getName23());
            }
        }
        return order.build();
    }

    /** The coins of the spans (each span's start: the client's Timeline.getTotalLength). */
    static long total(AuthProto.Account restricted) {
        return new Timeline(restricted, 0).getTotalLength();
    }

    /** The account's coins of both kinds: those that can't be transferred yet and the others (the client's Timeline.getEnd). */
    long balance(LobbyService.Account account) {
        return new Timeline(restricted(account), account.coins).getEnd();
    }

    /**
     * Pays a price from the account's coins as the client does (Timeline.consume, TimingStats.recordElapsed): first from
     * the coins that can't be transferred yet, the span that ends last first (the spans sorted by end), then from the others.
     */
    static void spend(LobbyService.Account account, Wallet wallet, long price) {
        Timeline coins = new Timeline(AuthProto.Account.newBuilder().addAllRanges(wallet.restricted).build(), account.coins);
        coins.consume(price, "");
        wallet.restricted.clear();
        wallet.restricted.addAll(coins.build2().getRangesList());
        account.coins = coins.getOffset();
    }

    /** Pays a price from the account's coins (spend). */
    void spend(LobbyService.Account account, long price) {
        Wallet wallet = wallet(account);
        synchronized (wallet) {
            spend(account, wallet, price);
        }
    }

    /**
     * Records that the account of referredEmail was made with the referral code of referrerEmail's
     * account, as CREATE_ACCOUNT with that code does.
     */
    public void addReferral(String referrerEmail, String referredEmail) {
        refer(lobby.account(referrerEmail), lobby.account(referredEmail));
    }

    /**
     * A new account made with a referral code (CREATE_ACCOUNT) becomes a referral of the code's account and gets the
     * code's days of premium (a publisher code's too); false for a referral code that no account has (the account is not made).
     */
    boolean referred(LobbyService.Account account, SyncProto.AccountCredentials credentials) {
        if (account == null || !credentials.hasReferralCode()) {
            return true;
        }
        String code = credentials.getReferralCode().getReferralCode();
        boolean publisher = credentials.getReferralCode().getCodeCase() != AppProto.ReferralCode.CodeCase.REFERRAL_CODE;
        boolean accepted = publisher;
        for (LobbyService.Account referrer : wallets.keySet()) {
            if (!accepted && referrer != account && referralCode(referrer).equals(code)) {
                refer(referrer, account);
                accepted = true;
            }
        }
        if (accepted) {
            // The premium the client grants itself for the code as typed (NewAccountScreen: SpellKeyUtils.keyPriority days).
            Wallet wallet = wallet(account);
            synchronized (wallet) {
                addPremium(wallet, AppProto.Partnership.Tier.DEFAULT, SpellKeyUtils.keyPriority(publisher ? "#" + credentials.getReferralCode().getPublisherCode() : code));
            }
        }
        return accepted;
    }

    private synchronized void refer(LobbyService.Account referrer, LobbyService.Account referred) {
        Wallet wallet = wallet(referrer);
        synchronized (wallet) {
            long id = nextReferralId++;
            wallet.referrals.put(id, new Referral(id, referred, now()));
        }
    }

    /** The account's referral code: the one the referrals list shows, made once. */
    String referralCode(LobbyService.Account account) {
        Wallet wallet = wallet(account);
        synchronized (wallet) {
            if (wallet.referralCode == null) {
                StringBuilder code = new StringBuilder();
                java.security.SecureRandom random = new java.security.SecureRandom();
                for (int i = 0; i < 8; i++) {
                    code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
                }
                wallet.referralCode = code.toString();
            }
            return wallet.referralCode;
        }
    }

    /** A referred account: shown by its first character's name and its highest experience. */
    static class Referral {
        final long id;
        final LobbyService.Account account;
        final long since;
        boolean claimed;

        Referral(long id, LobbyService.Account account, long since) {
            this.id = id;
            this.account = account;
            this.since = since;
        }

        AppProto.Referral shown() {
            AppProto.Referral.Builder shown = AppProto.Referral.newBuilder().setReferralId(id).setClaimed(claimed)
                    .setStartDateUnixSeconds(since);
            long experience = 0;
            synchronized (account.characters) {
                for (app.proto3.CharacterProto.Character character : account.characters) {
                    experience = Math.max(experience, character.getExperience());
                }
                if (!account.characters.isEmpty()) {
                    shown.setName(account.characters.get(0).getName());
                }
            }
            return shown.setExperience(experience).build();
        }
    }

    Wallet wallet(LobbyService.Account account) {
        return wallets.computeIfAbsent(account, a -> new Wallet());
    }

    static long now() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    /** The account's coins and premium in its characters list (GET_PLAYERS). */
    void fillPlayers(LobbyService.Account account, SyncProto.ItemList.Builder reply) {
        Wallet wallet = wallet(account);
        synchronized (wallet) {
            if (!wallet.promotionUsed && wallet.promotionEndSeconds > now()) {
                reply.setProgressSeconds(wallet.promotionEndSeconds);
            }
            reply.setLastUsed(wallet.premiumEndSeconds)
                    .setPartnershipTier(wallet.tier).setPriority(wallet.prizes);
        }
    }

    /**
     * The reply to a shop request, or null when the request is not the desk's.
     */
    SyncProto.Request answer(byte[] key, SyncProto.Element request) throws Exception {
        SyncProto.Request.Builder reply = SyncProto.Request.newBuilder();
        switch (request.getPayloadCase()) {
            case GET_PAYMENTS: {
                LobbyService.Account account = account(key, request.getGetPayments().getPayload());
                AuthProto.StatusReport.Builder report = AuthProto.StatusReport.newBuilder();
                if (account == null) {
                    report.setStatus(AuthProto.StatusReport.Status.OUT_OF_SYNC);
                } else {
                    Wallet wallet = wallet(account);
                    synchronized (wallet) {
                        report.setStatus(AuthProto.StatusReport.Status.SUCCESSFUL).setStartTime(total(restricted(account)))
                                .setEndTime(account.coins).setFlag(wallet.pending == null);
                        if (wallet.pending != null) {
                            report.setResponse(shown(key, wallet.pending, wallet.pendingCreated));
                        }
                        if (wallet.last != null) {
                            report.setRequest(shown(key, wallet.last, wallet.lastCreated));
                        }
                    }
                }
                return reply.setGetPayments(report).build();
            }
            case CALCULATE_TRANSFERABLE_COINS: {
                AuthProto.Shipment shipment = request.getCalculateTransferableCoins();
                LobbyService.Account account = account(key, shipment.getPayload());
                AuthProto.Lookup.Builder lookup = AuthProto.Lookup.newBuilder();
                if (account == null || !hasCoins(shipment.getPackageType())) {
                    lookup.setStatus(AuthProto.Lookup.Status.OUT_OF_SYNC);
                } else {
                    int coins = coins(shipment.getPackageType());
                    // Every coin bought here may be transferred; the account's coins that can't be yet are listed with their ends.
                    lookup.setStatus(AuthProto.Lookup.Status.SUCCESSFUL).setAmount(price(coins))
                            .setCurrency(AuthProto.Pricing.Currency2.DOLLAR).setQuantity(0).setTimestamp(coins)
                            .setAccount(restricted(account));
                }
                return reply.setCalculateTransferableCoins(lookup).build();
            }
            case CREATE_PAYMENT: {
                AuthProto.Shipment2 shipment = request.getCreatePayment();
                LobbyService.Account account = account(key, shipment.getUsername());
                AuthProto.StatusReply.Builder status = AuthProto.StatusReply.newBuilder();
                Wallet wallet = account == null ? null : wallet(account);
                if (wallet == null || !hasCoins(shipment.getPackageType())) {
                    return reply.setCreatePayment(status.setStatusCode(AuthProto.StatusReply.StatusCode.OUT_OF_SYNC)).build();
                }
                synchronized (wallet) {
                    if (wallet.pending != null) {
                        status.setStatusCode(AuthProto.StatusReply.StatusCode.OUT_OF_SYNC);
                    } else {
                        // A store payment has no id of its own: the store's receipt names it once paid.
                        AuthProto.PackageOption.Payment payment = AuthProto.PackageOption.Payment.getDefaultInstance();
                        wallet.pending = AuthProto.PackageOption.newBuilder()
                                .setPaymentType(shipment.getPaymentType()).setPackageType(shipment.getPackageType())
                                .setKind(AuthProto.PackageOption.Status.PENDING)
                                .setBlob(payment.toByteString()).build();
                        wallet.pendingCreated = now();
                        status.setStatusCode(AuthProto.StatusReply.StatusCode.SUCCESSFUL)
                                .setExternalId(j_2.E(LobbyService.encrypt(key, payment.toByteArray())));
                    }
                }
                return reply.setCreatePayment(status).build();
            }
            case CANCEL_PAYMENT: {
                LobbyService.Account account = account(key, request.getCancelPayment().getEncryptedId());
                boolean cancelled = false;
                if (account != null) {
                    Wallet wallet = wallet(account);
                    synchronized (wallet) {
                        if (wallet.pending != null) {
                            wallet.last = wallet.pending.toBuilder().setKind(AuthProto.PackageOption.Status.CANCELLED).build();
                            wallet.lastCreated = wallet.pendingCreated;
                            wallet.pending = null;
                            cancelled = true;
                        }
                    }
                }
                return reply.setCancelPayment(AuthProto.CancelResult.newBuilder().setStatus(cancelled
                        ? AuthProto.CancelResult.Status.SUCCESSFUL : AuthProto.CancelResult.Status.OUT_OF_SYNC)).build();
            }
            case GET_TRANSACTION_HISTORY: {
                LobbyService.Account account = account(key, request.getGetTransactionHistory().getPayload());
                SyncProto.Response.Builder history = SyncProto.Response.newBuilder();
                if (account == null) {
                    history.setStatus(SyncProto.Response.Status.OUT_OF_SYNC);
                } else {
                    history.setStatus(SyncProto.Response.Status.SUCCESSFUL).setDetail(history(account));
                }
                return reply.setGetTransactionHistory(history).build();
            }
            case BUY_PREMIUM: {
                AuthProto.CacheSettings buy = request.getBuyPremium();
                LobbyService.Account account = account(key, buy.getToken());
                AuthProto.SyncResult.Builder result = AuthProto.SyncResult.newBuilder();
                int days = days(buy.getPeriod());
                Wallet wallet = account == null ? null : wallet(account);
                // Paid from the account's coins at the price the client shows; fewer coins than that is
                // out of step with what the client was told.
                if (wallet == null || days == 0 || buy.getPrice() <= 0 || balance(account) < buy.getPrice()) {
                    result.setStatus(AuthProto.SyncResult.SyncStatus.OUT_OF_SYNC);
                } else {
                    synchronized (wallet) {
                        book(account, wallet, -buy.getPrice(), "");
                        addPremium(wallet, buy.getTier(), days);
                        if (buy.getTier() == AppProto.Partnership.Tier.BRONZE || buy.getTier() == AppProto.Partnership.Tier.GOLD) {
                            wallet.prizes++;
                        }
                    }
                    result.setStatus(AuthProto.SyncResult.SyncStatus.SUCCESSFUL).setCount(total(restricted(account)));
                }
                return reply.setBuyPremium(result).build();
            }
            case ADD_PREMIUM_WITH_PROMOTION: {
                LobbyService.Account account = account(key, request.getAddPremiumWithPromotion().getData());
                Wallet wallet = account == null ? null : wallet(account);
                boolean added = false;
                if (wallet != null) {
                    synchronized (wallet) {
                        if (!wallet.promotionUsed && wallet.promotionEndSeconds > now() && balance(account) >= PROMOTION_COINS) {
                            wallet.promotionUsed = true;
                            book(account, wallet, -PROMOTION_COINS, "");
                            addPremium(wallet, AppProto.Partnership.Tier.DEFAULT, PROMOTION_DAYS);
                            added = true;
                        }
                    }
                }
                return reply.setAddPremiumWithPromotion(SyncProto.StatusReply2.newBuilder().setStatus(added
                        ? SyncProto.StatusReply2.Status.SUCCESSFUL : SyncProto.StatusReply2.Status.OUT_OF_SYNC)).build();
            }
            case CLAIM_PREMIUM_PRIZE: {
                AuthProto.DataMessage claim = request.getClaimPremiumPrize();
                LobbyService.Account account = account(key, claim.getData());
                AuthProto.ClaimResponse2.Builder result = AuthProto.ClaimResponse2.newBuilder()
                        .setStatus(AuthProto.ClaimResponse2.Status.OUT_OF_SYNC);
                if (account != null && LobbyService.find(account.characters, claim.getLabel()) != null) {
                    Wallet wallet = wallet(account);
                    synchronized (wallet) {
                        // A prize for each bronze or gold premium bought: one of the data's prize pets for the
                        // account's tier (the client's prize wheel shows them); with none left, coins, more for gold.
                        app.card.CardProto.Card pet = wallet.prizes > 0 ? drawPrizePet(wallet) : null;
                        if (pet != null) {
                            wallet.prizes--;
                            wallet.prizePets.add(pet.getId());
                            AuthProto.Benefit prize = AuthProto.Benefit.newBuilder()
                                    .setAddPet(AuthProto.Benefit.Value.newBuilder().setValue(pet.getId())).build();
                            // the history's line of the prize: no coins, the pet as its extras (TransactionHistoryBuilder)
                            wallet.history.add(AuthProto.Order.Line.newBuilder().setValue(now()).setFlag(true)
                                    .setStats(AuthProto.Order.Line.Tag.newBuilder().setName23(claim.getLabel())).setExtras(prize).build());
                            result.setStatus(AuthProto.ClaimResponse2.Status.SUCCESSFUL).setResult(prize);
                        } else if (wallet.prizes > 0) {
                            wallet.prizes--;
                            int coins = wallet.tier == AppProto.Partnership.Tier.GOLD ? PRIZE_COINS * 3 : PRIZE_COINS;
                            book(account, wallet, coins, claim.getLabel());
                            result.setStatus(AuthProto.ClaimResponse2.Status.SUCCESSFUL).setResult(AuthProto.Benefit.newBuilder()
                                    .setKakeleCoins(AuthProto.Benefit.Offset.newBuilder().setValue(coins)));
                        }
                    }
                }
                return reply.setClaimPremiumPrize(result).build();
            }
            case CLAIM_COUPON: {
                AuthProto.PageEntry claim = request.getClaimCoupon();
                LobbyService.Account account = account(key, claim.getToken());
                AuthProto.ClaimResponse.Builder result = AuthProto.ClaimResponse.newBuilder();
                if (account == null) {
                    return reply.setClaimCoupon(result.setResult(AuthProto.ClaimResponse.Status.OUT_OF_SYNC)).build();
                }
                String code = claim.getCode().trim().toLowerCase(java.util.Locale.ROOT);
                AuthProto.Benefit.Offset coins = couponCoins.get(code);
                Wallet wallet = wallet(account);
                synchronized (wallet) {
                    if (coins == null || !wallet.coupons.add(code)) {
                        result.setResult(AuthProto.ClaimResponse.Status.ALREADY_CLAIMED_OR_EXPIRED);
                    } else {
                        // the coins as made, on one history line: those that can be transferred (count), those that can't until their end (detail)
                        account.coins += coins.getValue();
                        wallet.restricted.addAll(coins.getRange().getRangesList());
                        AuthProto.Order.Line.Builder line = AuthProto.Order.Line.newBuilder().setValue(now()).setFlag(true).setDetail(coins.getRange())
                                .setStats(AuthProto.Order.Line.Tag.newBuilder().setName23(claim.getCharacterName()));
                        wallet.history.add((coins.hasValue() ? line.setCount(coins.getValue()) : line).build());
                        result.setResult(AuthProto.ClaimResponse.Status.SUCCESSFUL).setDetail(AuthProto.Benefit.newBuilder().setKakeleCoins(coins));
                    }
                }
                return reply.setClaimCoupon(result).build();
            }
            case GET_REFERRALS: {
                LobbyService.Account account = account(key, request.getGetReferrals().getToken());
                SyncProto.SyncResult2.Builder result = SyncProto.SyncResult2.newBuilder();
                if (account == null) {
                    result.setStatus(SyncProto.SyncResult2.Status.OUT_OF_SYNC);
                } else {
                    Wallet wallet = wallet(account);
                    synchronized (wallet) {
                        result.setStatus(SyncProto.SyncResult2.Status.SUCCESSFUL);
                        for (Referral referral : wallet.referrals.values()) {
                            result.addItems(referral.shown());
                        }
                    }
                    result.setMessage(referralCode(account));
                }
                return reply.setGetReferrals(result).build();
            }
            case CLAIM_REFERRAL: {
                LobbyService.Account account = account(key, request.getClaimReferral().getToken());
                boolean claimed = false;
                if (account != null) {
                    Wallet wallet = wallet(account);
                    synchronized (wallet) {
                        Referral referral = wallet.referrals.get(request.getClaimReferral().getReferralId());
                        if (referral != null && !referral.claimed && referral.shown().getExperience() >= levelExperience(REFERRAL_LEVEL)) {
                            referral.claimed = true;
                            book(account, wallet, REFERRAL_REWARD_COINS, referral.shown().getName());
                            addPremium(wallet, AppProto.Partnership.Tier.DEFAULT, REFERRAL_PREMIUM_DAYS);
                            claimed = true;
                        }
                    }
                }
                return reply.setClaimReferral(SyncProto.SyncStatus2.newBuilder().setStatus(claimed
                        ? SyncProto.SyncStatus2.SyncResult.SUCCESSFUL : SyncProto.SyncStatus2.SyncResult.OUT_OF_SYNC)).build();
            }
            case DELETE_REFERRAL: {
                LobbyService.Account account = account(key, request.getDeleteReferral().getToken());
                boolean deleted = false;
                if (account != null) {
                    Wallet wallet = wallet(account);
                    synchronized (wallet) {
                        Referral referral = wallet.referrals.get(request.getDeleteReferral().getReferralId());
                        if (referral != null && !referral.claimed) {
                            wallet.referrals.remove(referral.id);
                            deleted = true;
                        }
                    }
                }
                return reply.setDeleteReferral(SyncProto.SyncResponse2.newBuilder().setStatus(deleted
                        ? SyncProto.SyncResponse2.ResponseStatus.SUCCESSFUL : SyncProto.SyncResponse2.ResponseStatus.OUT_OF_SYNC)).build();
            }
            case GET_SOCIAL_ACCOUNT_INFO: {
                SyncProto.SocialAccountQuery query = request.getGetSocialAccountInfo();
                boolean twitch = query.hasService();
                LobbyService.Account account = account(key, twitch ? query.getSessionKey() : query.getAccountInfo());
                SyncProto.DropClaimResponse.Builder info = SyncProto.DropClaimResponse.newBuilder();
                if (account == null) {
                    info.setStatus(SyncProto.DropClaimResponse.ClaimStatus.OUT_OF_SYNC);
                } else {
                    Wallet wallet = wallet(account);
                    synchronized (wallet) {
                        info.setStatus(SyncProto.DropClaimResponse.ClaimStatus.SUCCESSFUL);
                        if (twitch && wallet.twitchLogin != null) {
                            info.setTwitchLogin(wallet.twitchLogin)
                                    .setDropList(SyncProto.DropClaimResponse.DropList.newBuilder().addAllEntries(wallet.drops.values()));
                        } else if (!twitch && wallet.discordLogin != null) {
                            info.setLabel(wallet.discordLogin);
                        }
                    }
                }
                return reply.setGetSocialAccountInfo(info).build();
            }
            case SET_SOCIAL_ACCOUNT_INFO: {
                SyncProto.SocialAccount link = request.getSetSocialAccountInfo();
                boolean twitch = link.hasService();
                LobbyService.Account account = account(key, twitch ? link.getSessionKey() : link.getAccountInfo());
                SyncProto.SocialLinkResponse.Builder result = SyncProto.SocialLinkResponse.newBuilder();
                if (account == null) {
                    return reply.setSetSocialAccountInfo(result.setStatus(SyncProto.SocialLinkResponse.Status.OUT_OF_SYNC)).build();
                }
                // There is no Discord or Twitch here to trade the pasted token for an identity: the
                // token itself names the linked login; one login links to one account only.
                String login = (twitch ? link.getCode() : link.getToken()).trim();
                synchronized (this) {
                    for (Map.Entry<LobbyService.Account, Wallet> other : wallets.entrySet()) {
                        String taken = twitch ? other.getValue().twitchLogin : other.getValue().discordLogin;
                        if (other.getKey() != account && !login.isEmpty() && login.equals(taken)) {
                            return reply.setSetSocialAccountInfo(result.setStatus(SyncProto.SocialLinkResponse.Status.ALREADY_ASSOCIATED)).build();
                        }
                    }
                    Wallet wallet = wallet(account);
                    if (twitch) {
                        wallet.twitchLogin = login.isEmpty() ? null : login;
                    } else {
                        wallet.discordLogin = login.isEmpty() ? null : login;
                    }
                }
                return reply.setSetSocialAccountInfo(result.setStatus(SyncProto.SocialLinkResponse.Status.SUCCESSFUL)
                        .setDataMessage(login).setLogin(login)).build();
            }
            case CLAIM_TWITCH_DROP: {
                SyncProto.Item2 claim = request.getClaimTwitchDrop();
                LobbyService.Account account = account(key, claim.getSessionKey());
                boolean claimed = false;
                if (account != null && LobbyService.find(account.characters, claim.getCharacterName()) != null) {
                    Wallet wallet = wallet(account);
                    synchronized (wallet) {
                        SyncProto.PageEntry drop = wallet.twitchLogin == null ? null : wallet.drops.remove(claim.getDropId());
                        if (drop != null) {
                            book(account, wallet, drop.getDrop().getKakeleCoins().getValue(), claim.getCharacterName());
                            claimed = true;
                        }
                    }
                }
                return reply.setClaimTwitchDrop(SyncProto.SyncResult3.newBuilder().setStatus(claimed
                        ? SyncProto.SyncResult3.Status.SUCCESSFUL : SyncProto.SyncResult3.Status.OUT_OF_SYNC)).build();
            }
            case GET_FOLLOWED_SOCIAL_MEDIAS: {
                LobbyService.Account account = account(key, request.getGetFollowedSocialMedias().getValue());
                SyncProto.SyncReply.Builder result = SyncProto.SyncReply.newBuilder();
                if (account == null) {
                    result.setStatus(SyncProto.SyncReply.Status.OUT_OF_SYNC);
                } else {
                    Wallet wallet = wallet(account);
                    result.setStatus(SyncProto.SyncReply.Status.SUCCESSFUL);
                    synchronized (wallet) {
                        for (AppProto.Social.Platform platform : wallet.followed) {
                            result.addCodes(platform.name());
                        }
                    }
                }
                return reply.setGetFollowedSocialMedias(result).build();
            }
            case FOLLOW_SOCIAL_MEDIA: {
                SyncProto.Update follow = request.getFollowSocialMedia();
                LobbyService.Account account = account(key, follow.getSessionKey());
                boolean followed = false;
                if (account != null && follow.getPlatform() != AppProto.Social.Platform.UNKNOWN) {
                    Wallet wallet = wallet(account);
                    synchronized (wallet) {
                        // The bonus: a day of premium for each platform followed, once.
                        if (wallet.followed.add(follow.getPlatform())) {
                            addPremium(wallet, AppProto.Partnership.Tier.DEFAULT, FOLLOW_DAYS);
                            followed = true;
                        }
                    }
                }
                return reply.setFollowSocialMedia(SyncProto.Status.newBuilder().setStatus(followed
                        ? SyncProto.Status.StatusCode.SUCCESSFUL : SyncProto.Status.StatusCode.OUT_OF_SYNC)).build();
            }
            default:
                return null;
        }
    }

    /**
     * A Twitch drop for the account (as watching a stream with drops would earn one): coins, claimed
     * once a Twitch login is linked.
     */
    public void addTwitchDrop(String email, int coins) {
        Wallet wallet = wallet(lobby.account(email));
        synchronized (wallet) {
            int id = wallet.drops.size() + 1;
            while (wallet.drops.containsKey(id)) {
                id++;
            }
            wallet.drops.put(id, SyncProto.PageEntry.newBuilder().setId(id).setDrop(AuthProto.Benefit.newBuilder()
                    .setKakeleCoins(AuthProto.Benefit.Offset.newBuilder().setValue(coins))).build());
        }
    }

    /** Premium of the tier for days more, from its current end when it has not ended yet. */
    private static void addPremium(Wallet wallet, AppProto.Partnership.Tier tier, int days) {
        long from = Math.max(now(), wallet.premiumEndSeconds);
        wallet.premiumEndSeconds = from + TimeUnit.DAYS.toSeconds(days);
        if (tier != AppProto.Partnership.Tier.DEFAULT || wallet.tier == null) {
            wallet.tier = tier;
        }
    }

    static int days(AuthProto.CacheSettings.Period period) {
        switch (period) {
            case DAYS_7: return 7;
            case DAYS_15: return 15;
            case DAYS_30: return 30;
            case DAYS_90: return 90;
            case DAYS_365: return 365;
            default: return 0;
        }
    }

    /** The experience a level starts at, as the client's LevelConverter reads levels. */
    public static long levelExperience(int level) {
        long experience = 0;
        while (app.client.LevelConverter.toLevel(experience) < level) {
            experience = experience * 2 + 1;
        }
        long low = experience / 2;
        while (low < experience) {
            long mid = (low + experience) / 2;
            if (app.client.LevelConverter.toLevel(mid) >= level) {
                experience = mid;
            } else {
                low = mid + 1;
            }
        }
        return experience;
    }

    /** The payment as the client is shown it: its age in seconds, its id sealed with this link's key. */
    private static AuthProto.PackageOption shown(byte[] key, AuthProto.PackageOption payment, long created) throws Exception {
        return payment.toBuilder().setAmount(now() - created)
                .setBlob(j_2.E(LobbyService.encrypt(key, payment.getBlob().toByteArray()))).build();
    }

    /** Credits (or pays, for a negative amount: spend) coins and writes the history line. */
    static void book(LobbyService.Account account, Wallet wallet, long coins, String character) {
        if (coins < 0) {
            spend(account, wallet, -coins);
        } else {
            account.coins += coins;
        }
        wallet.history.add(AuthProto.Order.Line.newBuilder().setValue(now()).setFlag(coins >= 0)
                .setCount(Math.abs(coins)).setStats(AuthProto.Order.Line.Tag.newBuilder().setName23(character)).build());
    }

    private static boolean hasCoins(AuthProto.PackageOption.PackageType type) {
        return type != AuthProto.PackageOption.PackageType.UNKNOWN_PACKAGE_TYPE;
    }

    static int coins(AuthProto.PackageOption.PackageType type) {
        switch (type) {
            case COINS_150: return 150;
            case COINS_500: return 500;
            case COINS_1500: return 1500;
            case COINS_3000: return 3000;
            default: return 10000;
        }
    }

    static double price(int coins) {
        return coins * CENT - CENT;
    }

    private LobbyService.Account account(byte[] key, com.google.protobuf.ByteString sealed) throws Exception {
        try {
            return lobby.byLoginKey(LobbyService.decrypt(key, sealed.toByteArray()));
        } catch (javax.crypto.AEADBadTagException e) {
            return null;
        }
    }
}
