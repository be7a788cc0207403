/*
 * Lets the player list one of their characters on the character market with a minimum price and an
 * optional instant-buy price. fillContent offers only characters that are not locked in the market
 * and are at least level 10. Each change to the selection or to either price field runs
 * validatePrices, which sets an error text and disables the add button while the prices break its
 * rules. The add button opens a confirmation, then submitListing checks affordability, sends the
 * encrypted request and opens a waiting dialog. handleListingResult fills that dialog with an
 * error or, on success, charges the tax locally and marks the character as locked.
 */
package app.screens;

import app.client.ActorTints;
import app.client.LevelConverter;
import app.common2.BundleText;
import app.common2.NameFormatter;
import app.common2.IntUtils;
import app.common2.TextFormats;
import app.game.CharacterFilter;
import app.proto3.CharacterMarketProto;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.store.PaymentOptions;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;
import app.progress.ProgressRecord;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import game.net.GameClient;

import widgets3.TextWrapper;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import java.util.List;

public class SellCharacterScreen extends AccountScreen {
  public SellCharacterScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder assets) {
    super(resources, viewports, assets);
    // Only the client, the current progress record and the payment options are set here. The
    // widgets and listingDialog stay null until fillContent and showWaitingDialog create them.
    gameClient = assets.getDialogSkin().getClient();
    session = assets.getSettings().getCurrent();
    marketService = assets.getAssets().getPaymentOptions();
  }

  private void submitListing() {
    // The TimedStep check against a price of 50 comes first, and when it returns false nothing is
    // sent and no waiting dialog opens.
    if (!new TimedStep(resources, this::getMainStage, session, marketService, SellCharacterScreen.this::setNextScreen).canAffordPrice(50))
      return;

    // The serialized schema is encrypted with the session crypto and carried as the request
    // payload.
    byte[] signature = gameClient.getSession().getCrypto().gcmEncrypt(session.getSchema().toByteArray());
    // Fields are filled as named: the selected character's name goes in label, the buy price in
    // setEndTime, and the instant price (0 when none) in setStartTime.
    gameClient.send(
        SyncProto.Element.newBuilder()
            .setCharacterMarket(
                CharacterMarketProto.MarketRequest.newBuilder()
                    .setAddPlayerToCharacterMarket(
                        CharacterMarketProto.FirstMessage.newBuilder()
                            .setLabel(characterSelectBox.getSelected().getName())
                            .setPayload(ByteString.copyFrom(signature))
                            .setEndTime(getBuyPrice())
                            .setStartTime(getInstantBuyPrice())))
            .build());

    // Only a market reply of the ADD_PLAYER_TO_CHARACTER_MARKET case is passed on to
    // handleListingResult.
    pendingRequests.addListener(
        new CharacterFilter(
            CharacterMarketProto.MarketConfig.RequestCase.ADD_PLAYER_TO_CHARACTER_MARKET) {
          @Override
          protected void apply(SyncProto.Request response) {
            handleListingResult(
                response.getCharacterMarket().getAddPlayerToCharacterMarket());
          }
        });

    // listingDialog is assigned here, and both handleListingResult and showSuccess rebuild its
    // content table when the reply arrives.
    showWaitingDialog();
  }

  /**
   * Reads the selection and both prices through the same getters that submitListing uses for the
   * request.
   */
  private void confirmListing() {
    BundleText strings = new BundleText(resources, "AddPlayerToCharacterMarket");
    String name = characterSelectBox.getSelected().getName();
    com.badlogic.gdx.utils.StringBuilder buyPrice = TextFormats.toGroupedString(getBuyPrice());
    int instant = getInstantBuyPrice();
    com.badlogic.gdx.utils.StringBuilder instantBuyPrice = TextFormats.toGroupedString(instant);
    // Example: buy 1200 with instant 0 uses confirm with the name and 1200, while instant 5000
    // uses confirmWithInstantPrice with the grouped 5000 as a third argument.
    String message =
        instant == 0
            ? TextFormats.format(strings.get("confirm"), name, buyPrice)
            : TextFormats.format(strings.get("confirmWithInstantPrice"), name, buyPrice, instantBuyPrice);
    // submitListing is called only from this message's callback, so a listing goes out only after
    // this confirmation.
    DialogFactory.showMessage(
        stage, resources, message, SellCharacterScreen.this::submitListing);
  }

  private void showSuccess() {
    // The tax and the locked flag are applied locally only on a SUCCESSFUL reply.
    chargeListingTax();
    BundleText strings = new BundleText(resources, "AddPlayerToCharacterMarketDialog");
    Skin skin = resources.getSkin();
    Label title = new Label(strings.get("success"), skin, "small");
    Actor closeButton = ButtonFactory.bigButton(strings.get("close"), skin);
    closeButton.setName("closeButton");
    Table table = listingDialog.getSafeContentTable();
    table.clearChildren();
    table.add(title).row();
    table.add(closeButton).padTop(4).row();
    closeButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            // This close button resets the session meta and leaves for CharacterMarketScreen,
            // unlike the error view's close button, which only hides the dialog.
            session.getMeta().reset();
            setNextScreen(CharacterMarketScreen.class);
          }
        });
  }

  /**
   * Text that parseIntOrDefault can't read falls back to 50, and anything lower is raised to 50:
   * "20" gives 50 and "1200" gives 1200.
   */
  private int getBuyPrice() {
    return Math.max(IntUtils.parseIntOrDefault(minimumBuyPriceField.getText(), 50), 50);
  }

  private final ProgressRecord session;
  private final GameClient gameClient;
  private final PaymentOptions marketService;
  /**
   * Its text doubles as the error state, because validatePrices enables addButton only while this
   * text is empty.
   */
  private Label minimumPriceErrorLabel;
  private PaletteButton addButton;
  /**
   * Separate from the inherited dialog: this one shows the listing's progress and result, while
   * the inherited dialog is only repacked here.
   */
  private AnimatedDialog listingDialog;
  private SelectBox<CharacterProto.Character> characterSelectBox;
  private CustomTextField minimumBuyPriceField;
  private CustomTextField instantBuyPriceField;

  /**
   * Builds a column of four icon and hint rows using the timeHint, taxHint, saleTaxHint and
   * instantBuyHint texts, each tinted and wrapped at 302.
   */
  private Table buildHints(BundleText strings) {
    Skin skin = resources.getSkin();
    Table hints = new Table();
    Image timerIcon = new Image(skin.getRegion("icon_session"));
    hints.add(timerIcon).row();
    Label timerHint =
        ActorTints.tintHighlight(TextWrapper.wrap(new Label(strings.get("timeHint"), skin, "small")));
    hints.add(timerHint).prefWidth(302).row();
    Image salesTaxIcon = new Image(skin.getRegion("icon_kakele_coins"));
    hints.add(salesTaxIcon).row();
    Label salesTaxHint =
        ActorTints.tintHighlight(TextWrapper.wrap(new Label(strings.get("taxHint"), skin, "small")));
    hints.add(salesTaxHint).prefWidth(302).row();
    Image listingTaxIcon = new Image(skin.getRegion("icon_kakele_coins"));
    hints.add(listingTaxIcon).row();
    Label listingTaxHint =
        ActorTints.tintHighlight(
            TextWrapper.wrap(new Label(strings.get("saleTaxHint"), skin, "small")));
    hints.add(listingTaxHint).prefWidth(302).row();
    Image instantBuyIcon = new Image(skin.getRegion("icon_shop"));
    hints.add(instantBuyIcon).row();
    Label instantBuyHint =
        ActorTints.tintHighlight(TextWrapper.wrap(new Label(strings.get("instantBuyHint"), skin, "small")));
    hints.add(instantBuyHint).prefWidth(302).row();
    return hints;
  }

  /**
   * 0 means no instant price: an empty field returns 0 without parsing, and unreadable text also
   * falls back to 0.
   */
  private int getInstantBuyPrice() {
    if (instantBuyPriceField.getText().isEmpty()) {
      return 0;
    }
    return IntUtils.parseIntOrDefault(instantBuyPriceField.getText(), 0);
  }

  /**
   * The larger of 3000 and ten times the selected character's level: level 250 gives 3000 and
   * level 400 gives 4000.
   */
  private int getMinimumInstantBuyPrice() {
    return Math.max(
        3000, LevelConverter.toLevel(characterSelectBox.getSelected().getExperience()) * 10);
  }

  /**
   * OUT_OF_SYNC and SUCCESSFUL each return early, and every other code is shown as an error
   * message with a close button.
   */
  private void handleListingResult(
      CharacterMarketProto.AddPlayerToCharacterMarketRequest result) {
    if (result.getResult()
        == CharacterMarketProto.AddPlayerToCharacterMarketRequest.ResultCode.OUT_OF_SYNC) {
      ConnectionStatusDialogs.showOutOfSync(SellCharacterScreen.this, resources);
      return;
    }

    if (result.getResult()
        == CharacterMarketProto.AddPlayerToCharacterMarketRequest.ResultCode.SUCCESSFUL) {
      showSuccess();
      return;
    }

    BundleText strings = new BundleText(resources, "AddPlayerToCharacterMarketDialog");
    Skin skin = resources.getSkin();
    // The text is looked up by the result code's formatted enum name, so each failure code shows
    // the bundle entry under that name.
    String errorMessage = strings.get(NameFormatter.formatEnumName(result.getResult()));
    Label errorLabel = ActorTints.tintError(TextWrapper.wrap(new Label(errorMessage, skin, "small")));
    errorLabel.setName("errorLabel");
    Actor closeButton = ButtonFactory.bigButton(strings.get("close"), skin);
    closeButton.setName("closeButton");
    Table table = listingDialog.getSafeContentTable();
    table.clearChildren();
    table.add(errorLabel).prefWidth(302).row();
    table.add(closeButton).padTop(4).row();
    closeButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            // Only the dialog is hidden, so the form keeps its values and the player can adjust
            // them and submit again.
            listingDialog.hide();
          }
        });
  }

  private Stage getStage() {
    return stage;
  }

  /**
   * Replaces the instant-buy button in its row with an offer label and the instant price field.
   * The inherited dialog is then repacked to fit the larger row while keeping its Y position.
   */
  private void showInstantBuyOffer(Table table, BundleText strings) {
    table.clear();
    table.add(new Label(strings.get("instantBuyOffer"), resources.getSkin())).row();
    table.add(instantBuyPriceField).prefWidth(302).row();
    dialog.repackKeepingY();
  }

  /**
   * A new AnimatedDialog is built on each call and assigned to listingDialog, replacing any
   * earlier reference.
   */
  private void showWaitingDialog() {
    BundleText strings = new BundleText(resources, "AddPlayerToCharacterMarketDialog");
    Skin skin = resources.getSkin();
    listingDialog = new AnimatedDialog(strings.get("title"), skin);
    listingDialog.setName("addPlayerToCharacterMarketDialog");
    Label banner = new Label(strings.get("pleaseWait"), skin, "small");
    listingDialog.text(banner);
    listingDialog.show(stage);
  }

  /** Records the listing tax and updates the cached entry of the selected character. */
  private void chargeListingTax() {
    // Records 50 under pay_char_market_tax, the same literal amount that submitListing checked
    // with canAffordPrice.
    session
        .getTracker()
        .recordElapsed(50, "pay_char_market_tax");

    List<CharacterProto.Character> characters = session.getSteps();
    // The selected item comes from this same list, filtered in fillContent, so indexOf finds it.
    // The entry is replaced with a rebuilt copy marked by setLockedInCharacterMarket(true), and that copy
    // is what the local list then holds.
    int characterIndex = characters.indexOf(characterSelectBox.getSelected());
    // fillContent skips characters locked in the market, so the rebuilt entry is not offered when
    // the screen is filled again.
    characters.set(
        characterIndex,
        characters.get(characterIndex).toBuilder().setLockedInCharacterMarket(true).build());
  }

  /**
   * Runs on every selection or price change and once at the end of fillContent. The first rule
   * that fails sets the error text.
   */
  private void validatePrices(BundleText strings) {
    int instantBuyPrice = getInstantBuyPrice();
    int minimumInstantBuyPrice = getMinimumInstantBuyPrice();
    int buyPrice = getBuyPrice();
    // Example: for a level 400 character the minimum is 4000, so an instant price of 3500 shows
    // this error, while 0 skips both instant checks.
    if (instantBuyPrice > 0 && instantBuyPrice < minimumInstantBuyPrice) {
      String minimumInstantBuyPriceError =
          strings.get("minimumInstantBuyPriceErrorTemplate");
      minimumPriceErrorLabel.setText(
          TextFormats.format(minimumInstantBuyPriceError, TextFormats.toGroupedString(minimumInstantBuyPrice)));
    } else if (instantBuyPrice > 0 && buyPrice > instantBuyPrice) {
      // Example: buy 6000 with instant 5000 passes the minimum for level 400 but fails here, since
      // an instant price must be at least the buy price.
      minimumPriceErrorLabel.setText(
          strings.get("buyPriceIsGreaterThanInstantBuyPrice"));
    } else {
      minimumPriceErrorLabel.setText("");
    }
    String instantBuyPriceHint = strings.get("minimumInstantBuyPriceTemplate");
    // The placeholder is refreshed on every call, so it shows the current minimum even when there
    // is no error.
    instantBuyPriceField.setMessageText(
        TextFormats.format(instantBuyPriceHint, TextFormats.toGroupedString(minimumInstantBuyPrice)));
    // The add button is enabled exactly when no rule has set an error text.
    addButton.setDisabled(!minimumPriceErrorLabel.getText().isEmpty());
    // Repacked because the error label's text, and with it the label's height, can change.
    dialog.repackKeepingY();
  }

  @Override
  String getTitle() {
    return new BundleText(resources, "AddPlayerToCharacterMarket").get("title");
  }

  @Override
  void fillContent(Table table) {
    BundleText strings = new BundleText(resources, "AddPlayerToCharacterMarket");
    Skin skin = resources.getSkin();
    Array<CharacterProto.Character> characterModels = new Array<>();
    // A character is offered only if it is not locked in the market and its level is at least 10,
    // so level 9 and below are skipped.
    for (CharacterProto.Character character : session.getSteps()) {
      if (character.getLockedInCharacterMarket()
          || LevelConverter.toLevel(character.getExperience()) < 10) continue;
      characterModels.add(character);
    }
    // With no eligible character only an error label is added and the method returns, so the
    // select box, price fields, addButton and listeners are not created.
    if (characterModels.isEmpty()) {
      table.add(ActorTints.tintError(new Label(strings.get("noCharacters"), skin, "small")));
      return;
    }

    // The overridden toString makes the box list characters by name.
    characterSelectBox =
        new SelectBox<CharacterProto.Character>(skin) {
          @Override
          protected String toString(CharacterProto.Character character) {
            return character.getName();
          }
        };
    characterSelectBox.setName("characterSelectBox");
    characterSelectBox.setItems(characterModels);
    // Created with 50 and 0, the same values that getBuyPrice and getInstantBuyPrice fall back on.
    minimumBuyPriceField = TextFieldFactory.createNumericField(50, resources);
    // Both price fields allow at most 9 characters, so a typed value is at most 999,999,999 and
    // fits in an int.
    minimumBuyPriceField.setMaxLength(9);
    minimumBuyPriceField.setName("minimumBuyPriceTextField");
    instantBuyPriceField = TextFieldFactory.createNumericField(0, resources);
    instantBuyPriceField.setMaxLength(9);
    instantBuyPriceField.setName("instantBuyPriceTextField");
    Actor instantBuyButton = ButtonFactory.bigSecondaryButton(strings.get("instantBuy"), skin);
    instantBuyButton.setName("instantBuyTextButton");
    Table instantBuyRow = new Table();
    instantBuyRow.add(instantBuyButton);
    minimumPriceErrorLabel = ActorTints.tintError(new Label("", skin, "small"));
    minimumPriceErrorLabel.setName("addErrorLabel");
    addButton = ButtonFactory.bigButton(strings.get("add"), skin);
    addButton.setName("addButton");

    Table left = new Table();
    left.add(new Label(strings.get("selectCharacter"), skin, "small")).row();
    left.add(characterSelectBox).width(302).padBottom(4).row();
    left.add(new Label(strings.get("minimumOffer"), skin, "small")).row();
    left.add(minimumBuyPriceField).prefWidth(302).row();
    left.add(instantBuyRow).padTop(4).row();
    left.add(TextWrapper.wrap(minimumPriceErrorLabel)).prefWidth(302).padTop(4).row();
    left.add(addButton).padTop(4).row();

    // One row of three cells: the form column, a vertical rule that grows to the row's height, and
    // the hints column, with both columns aligned to the top.
    table.add(left).top();
    table.add(new RuleWidget(skin)).pad(10.0F).growY();
    table.add(buildHints(strings)).prefWidth(302).top();

    // The three change listeners share the strings captured here and call validatePrices, so the
    // error text, placeholder and add button follow every edit.
    characterSelectBox.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            validatePrices(strings);
          }
        });
    minimumBuyPriceField.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            validatePrices(strings);
          }
        });
    instantBuyPriceField.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            validatePrices(strings);
          }
        });
    // The add button does not submit directly; it opens the confirmation first.
    addButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            confirmListing();
          }
        });

    instantBuyButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            showInstantBuyOffer(instantBuyRow, strings);
          }
        });

    // Runs once before any input, so the add button, error text and placeholder match the initial
    // selection and prices.
    validatePrices(strings);
  }

  @Override
  Class<? extends BaseScreen> getBackScreenClass() {
    return AccountActionsScreen.class;
  }

  @Override
  Image getHeaderImage() {
    // The texture is fetched from the resource manager on each call, and a new Image wraps it each
    // time.
    Texture texture = resources.get("image/account_actions/sell_character_0.png", Texture.class);
    return new Image(texture);
  }
}
