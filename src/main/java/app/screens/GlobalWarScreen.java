/*
 * Screen that lets the user move one of their characters into or out of the server currently at
 * global war. Filling the content sends an encrypted GET_GLOBAL_WAR request, and its reply
 * triggers a LIST_WORLDS request. Only when that second reply arrives is the screen marked ready
 * and its content rebuilt: the war server, the PvP rules, the hints and a filtered, sorted
 * character list. Selecting a character swaps between a join and a leave button, and either button
 * opens a progress dialog and sends JOIN_GLOBAL_WAR. Each request registers a listener on
 * pendingRequests keyed by its payload case, and all of them share the progress record's character
 * list and selected stage.
 */
package app.screens;

import app.game.ActionListenerRegistry;

import game.net.GameClient;

import app.common2.BundleText;

import app.progress.ProgressRecord;

import app.proto3.CharacterProto;

import app.proto3.SyncProto;

import app.resources4.ResourceManager;

import app.viewport.ViewportSet;

import app.client.ActorTints;

import app.client.ColorPalette2;

import app.client.LevelConverter;

import app.client.PlayerSettings;

import app.ui3.AnimatedDialog;

import app.ui3.ButtonFactory;

import app.ui3.InteractiveClickListener;

import app.ui3.PaletteButton;

import app.ui3.RuleWidget;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

import com.google.protobuf.ByteString;

import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

public class GlobalWarScreen extends AccountScreen {

	/**
	 * Used both for the session's GCM encryption of the schema token and for sending every
	 * request.
	 */
	private final GameClient client;
	/**
	 * Supplies the schema sent as the request token, the character list (getSteps) and the
	 * selected index (getStage).
	 */
	private final ProgressRecord progress;
	/**
	 * Receives the last selected player's name after a successful join or leave.
	 */
	private final PlayerSettings settings;

	/**
	 * Join progress dialog, created anew by showJoiningDialog and filled by handleJoinResult. It
	 * is separate from the inherited super.dialog, which holds the screen content.
	 */
	private AnimatedDialog dialog;

	public GlobalWarScreen(ResourceManager resources, ViewportSet uiViewports, ScreenBuilder screenBuilder) {
		super(resources, uiViewports, screenBuilder);

		client = screenBuilder.getDialogSkin().getClient();
		progress = screenBuilder.getSettings().getCurrent();
		settings = screenBuilder.getLocale();
	}

	@Override
	String getTitle() {
		BundleText bundleText = new BundleText(resources,"GlobalWar");
		return bundleText.get("title");
	}

	@Override
	Image getHeaderImage() {
		Texture headerTexture = resources.get("image/account_actions/join_global_war_0.png", Texture.class);
		return new Image(headerTexture);
	}

	@Override
	Class<? extends BaseScreen> getBackScreenClass() {
		return AccountActionsScreen.class;
	}

	@Override
	void fillContent(Table container) {
		BundleText bundleText = new BundleText(resources,"GlobalWar");
		Skin skin = resources.getSkin();

		Label label = new Label(bundleText.get("pleaseWait"), skin, "small");
		container.add(label);

		// The content shown here is only a placeholder; showWarPlayers replaces it once both
		// replies have arrived, and setReady(true) is called only in the world-list listener.
		requestWarInfo();
		setReady(false);
	}

	private void requestWarInfo() {
		// The schema is serialized and encrypted with the session's GCM cipher, and the same token
		// scheme is used by joinWar and requestWorlds.
		byte[] schema = client.getSession().getCrypto().gcmEncrypt(progress.getSchema().toByteArray());

		client.send(SyncProto.Element.newBuilder()
				.setGetGlobalWar(SyncProto.Payload2.newBuilder().setToken(ByteString.copyFrom(schema))).build());
		// The world list is requested only after the war reply arrives, because showWarPlayers
		// needs both replies together.
		pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.GET_GLOBAL_WAR) {
			@Override
			protected void apply(SyncProto.Request request) {
				requestWorlds(request.getGetGlobalWar());
			}
		});
	}

	/**
	 * Fills the join dialog with the outcome of a JOIN_GLOBAL_WAR reply for the character that was
	 * sent.
	 */
	private void handleJoinResult(SyncProto.SyncStatus reply, CharacterProto.Character character) {
		// An out-of-sync reply skips the rest, so the dialog keeps its "please wait" text and the
		// out-of-sync dialog is shown instead.
		if (reply.getResult() == SyncProto.SyncStatus.ResultCode.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, resources);
			return;
		}

		// Every result other than SUCCESSFUL counts as an error. For example,
		// MUST_STAY_OFFLINE_FOR_TEN_MINUTES gets its own message but is still tinted as an error,
		// and its close button only hides the dialog.
		boolean wasError = reply.getResult() != SyncProto.SyncStatus.ResultCode.SUCCESSFUL;
		if (!wasError) {
			// Only a successful reply replaces the stored character with the server's updated
			// copy.
			replaceCharacter(character, reply.getCharacter());
		}

		BundleText bundleText = new BundleText(resources,"JoinGlobalWarDialog");
		Skin skin = resources.getSkin();

		String message;
		switch (reply.getResult()) {
			case SUCCESSFUL:
				message = bundleText.get("success");
				break;
			case MUST_STAY_OFFLINE_FOR_TEN_MINUTES:
				message = bundleText.get("mustStayOfflineForTenMinutes");
				break;
			default:
				message = bundleText.get("unknownError");
				break;
		}

		Label label = ActorTints.tintByFlag(wasError, TextWrapper.wrap(new Label(message, skin, "small")));
		label.setName("messageLabel");

		Actor close = ButtonFactory.bigButton(bundleText.get("close"), skin);
		close.setName("closeButton");

		// Replaces the dialog's "please wait" text with the result message and a close button.
		Table dialogContent = dialog.getSafeContentTable();
		dialogContent.clearChildren();
		dialogContent.add(label).prefWidth(302).row();
		dialogContent.add(close).padTop(4).row();
		close.addListener(new InteractiveClickListener() {
			@Override public void onClick() {
				// After an error the dialog is hidden and the user stays on this screen to try
				// again. After a success the screen moves to CharactersTab.
				if (wasError) {
					dialog.hide();
					return;
				}

				setNextScreen(CharactersTab.class);
			}
		});
	}

	/**
	 * Builds the screen content once both the war info and the world list have arrived.
	 */
	private void showWarPlayers(SyncProto.StatusReply warInfo, SyncProto.Group2 worlds) {
		// An out-of-sync status in either reply shows the out-of-sync dialog and leaves the
		// placeholder content untouched.
		if (warInfo.getStatus() == SyncProto.StatusReply.Status.OUT_OF_SYNC
				|| worlds.getStatus() == SyncProto.Group2.SyncStatus.OUT_OF_SYNC){
			ConnectionStatusDialogs.showOutOfSync(this, resources);
			return;
		}

		BundleText bundleText = new BundleText(resources,"GlobalWar");
		Skin skin = resources.getSkin();

		// The inherited dialog is used here, not this class's join dialog field.
		Table table = super.dialog.getSafeContentTable();
		table.clearChildren();

		boolean okStatus = warInfo.getStatus() == SyncProto.StatusReply.Status.SUCCESSFUL;
		boolean okSync = worlds.getStatus() == SyncProto.Group2.SyncStatus.SUCCESSFUL;
		// Any other failure in either reply shows a single generic error label.
		if (!(okStatus && okSync)) {
			Label label = TextWrapper.wrap(new Label(bundleText.get("otherError"), skin, "small"));
			label.setName("otherErrorLabel");
			table.add(ActorTints.tintError(label)).prefWidth(302).row();
			return;
		}

		String warServer = warInfo.getServer();
		Array<CharacterProto.Character> players = findEligibleCharacters(warServer, worlds.getItemsList());
		if (players.isEmpty()) {
			Label label = TextWrapper.wrap(new Label(bundleText.get("noPlayers"), skin, "small"));
			label.setName("noPlayersLabel");
			table.add(label).prefWidth(302).row();
			return;
		}

		// The war is joinable only if the war server appears in the world list with its pvp flag
		// set, and a server missing from the list gives false.
		boolean joinable = hasWarPresence(warServer, worlds.getItemsList());
		fillWarPanel(warServer, players, joinable, table, bundleText);
	}

	private void fillWarPanel(
			String warServer, Array<CharacterProto.Character> players,
			boolean joinable, Table container, BundleText bundleText) {
		// Sorts the caller's array in place, case-insensitively by name, before the rows are built
		// from it.
		players.sort((a, b) -> compareByName(a, b));

		Skin skin = resources.getSkin();

		Label serverAtWarLabel = new Label(bundleText.get("serverAtWar"), skin, "small");
		Label serverLabel = ActorTints.tintHighlight(new Label(warServer, skin));
		serverLabel.setName("serverLabel");

		Table playerPanel = createPlayerPanel(players, warServer, joinable, bundleText);

		Table warPanel = new Table();
		warPanel.add(serverAtWarLabel).row();
		warPanel.add(serverLabel).row();
		warPanel.add(createRulesSection(joinable, bundleText)).row();
		warPanel.add(playerPanel).growY().row();

		// Lays out three columns: the war panel, a vertical divider and the hints table.
		container.add(warPanel).growY().top();
		container.add(new RuleWidget(skin)).pad(10).growY();
		container.add(createHintsTable(bundleText)).top();
	}

	/**
	 * Five icon and hint pairs, each hint tinted as a highlight and wrapped at a preferred width
	 * of 302.
	 */
	private Table createHintsTable(BundleText bundleText) {
		Skin skin = resources.getSkin();

		Table hintsTable = new Table();

		hintsTable.add(new Image(skin.getRegion("icon_attack"))).row();
		hintsTable.add(ActorTints.tintHighlight(TextWrapper.wrap(
				new Label(bundleText.get("joinWarHint"), skin, "small")))).prefWidth(302).row();

		hintsTable.add(new Image(skin.getRegion("icon_level"))).row();
		hintsTable.add(ActorTints.tintHighlight(TextWrapper.wrap(
				new Label(bundleText.get("levelHint"), skin, "small")))).prefWidth(302).row();

		hintsTable.add(new Image(skin.getRegion("icon_map_event"))).row();
		hintsTable.add(ActorTints.tintHighlight(TextWrapper.wrap(
				new Label(bundleText.get("globalFortressHint"), skin, "small")))).prefWidth(302).row();

		hintsTable.add(new Image(skin.getRegion("icon_armor"))).row();
		hintsTable.add(ActorTints.tintHighlight(TextWrapper.wrap(
				new Label(bundleText.get("exitWarHint"), skin, "small")))).prefWidth(302).row();

		hintsTable.add(new Image(skin.getRegion("icon_experience"))).row();
		hintsTable.add(ActorTints.tintHighlight(TextWrapper.wrap(
				new Label(bundleText.get("rankingsHint"), skin, "small")))).prefWidth(302).row();

		return hintsTable;
	}

	private Table createPlayerPanel(
			Array<CharacterProto.Character> players, String warServer,
			boolean joinable, BundleText bundleText) {
		Skin skin = resources.getSkin();

		// Rows are built in the same order as players, so icon i lines up with item i in the list.
		Array<WidgetGroup> groups = new Array<>();
		for (CharacterProto.Character player: players) {
			groups.add(createCharacterRow(player, bundleText));
		}

		// The empty text means the list shows only the row widgets set through setIcons.
		PlayerList<CharacterProto.Character> playerList = new PlayerList<CharacterProto.Character>(skin) {
			@Override public String toString(CharacterProto.Character item) {
				return "";
			}
		};
		playerList.setName("characterList");
		playerList.setItems(players);
		playerList.setIcons(groups);

		// A stage of -1 means no character is selected. Otherwise the character at that index of
		// the full list is preselected.
		if (progress.getStage() != -1) {
			playerList.setSelected(progress.getSteps().get(progress.getStage()));
		}

		ScrollPaneWrapper playerPane = new ScrollPaneWrapper(playerList, skin);

		// Holds exactly one of the join or leave buttons at a time, as chosen by updateJoinButton.
		Container<PaletteButton> container = new Container<>();
		PaletteButton joinButton = ButtonFactory.bigButton(bundleText.get("joinWar"), skin);
		joinButton.setName("joinWarButton");
		PaletteButton leaveButton = ButtonFactory.bigButton(bundleText.get("leaveWar"), skin);
		leaveButton.setName("leaveWarButton");

		Table playerPanel = new Table();
		playerPanel.add(new RuleWidget(skin)).growX().pad(10).row();
		playerPanel.add(new Label(bundleText.get("players"), skin, "small")).row();
		playerPanel.add(playerPane).prefWidth(302).prefHeight(160).growY().row();
		playerPanel.add(container).padTop(4).row();

		// Setting the button once before adding the listener makes it match the initial selection.
		updateJoinButton(playerList.getSelected(), container, joinButton, leaveButton);
		playerList.addListener(new ChangeListener() {
			@Override public void changed(ChangeEvent event, Actor actor) {
				updateJoinButton(playerList.getSelected(), container, joinButton, leaveButton);
			}
		});

		joinButton.addListener(new InteractiveClickListener() {
			@Override public void onClick() {
				requestJoin(playerList.getSelected(), warServer);
			}
		});
		leaveButton.addListener(new InteractiveClickListener() {
			@Override public void onClick() {
				// An empty war server in the join request is how leaving a war is sent.
				requestJoin(playerList.getSelected(), "");
			}
		});

		// When the war is not joinable, the panel is returned directly with no acknowledge gate.
		if (!joinable) return playerPanel;

		// The player list is only shown after the PvP rules are acknowledged.
		Actor acknowledge = ButtonFactory.bigDestructiveButton(
				bundleText.get("acknowledgePvpRules"), skin);
		acknowledge.setName("acknowledgePvpRulesButton");

		Table containerTable = new Table();
		containerTable.add(acknowledge).expandY().padTop(4).top();
		acknowledge.addListener(new InteractiveClickListener() {
			@Override public void onClick() {
				containerTable.clearChildren();
				containerTable.add(playerPanel).fill();
				// The content size changes when the panel replaces the button, so the dialog is
				// repacked.
				GlobalWarScreen.super.dialog.repackLater();
			}
		});

		return containerTable;
	}

	/**
	 * Returns an empty table when not joinable, so the war panel still gets a cell in the same
	 * row.
	 */
	private Table createRulesSection(boolean joinable, BundleText bundleText) {
		if (!joinable) {
			return new Table();
		}

		Skin skin = resources.getSkin();

		Label pvpLabel = new Label(bundleText.get("pvpRules"), skin, "small");
		pvpLabel.setName("pvpLabel");

		Table table = new Table();
		table.add(new Image(skin.getRegion("icon_penalty_state"))).padTop(4).row();
		table.add(ActorTints.tintError(TextWrapper.wrap(pvpLabel))).prefWidth(302).row();
		return table;
	}

	/**
	 * Uses the pvp flag of the first world whose name matches the war server.
	 */
	private boolean hasWarPresence(String warServer, Iterable<SyncProto.Group2.PageInfo> worlds) {
		for (SyncProto.Group2.PageInfo world: worlds) {
			if (world.getName().equals(warServer)) {
				return world.getPvp();
			}
		}
		return false;
	}

	/**
	 * The dialog must exist before the request is sent, because handleJoinResult writes into it.
	 */
	private void requestJoin(CharacterProto.Character character, String server) {
		showJoiningDialog();
		joinWar(character, server);
	}

	/**
	 * Builds one list row: name and current server stacked on the left, and a red war marker on
	 * the right.
	 */
	private WidgetGroup createCharacterRow(CharacterProto.Character character, BundleText bundleText) {
		Skin skin = resources.getSkin();

		String name = character.getName();
		Label nameLabel = new Label(name, skin, "tiny");
		nameLabel.setName("nameLabel");

		String server = character.getWorldReplica();
		Label serverLabel = new Label(server, skin, "tiny");
		serverLabel.setName("serverLabel");
		serverLabel.setColor(ColorPalette2.greenColor);

		// Only characters already in a war get the marker text. Other rows get an empty label,
		// which keeps the columns aligned.
		String war = !character.getOriginalWorldReplicaIfInGlobalWar().isEmpty()? bundleText.get("war"): "";
		Label warLabel = new Label(war, skin, "tiny");
		warLabel.setName("warLabel");
		warLabel.setColor(ColorPalette2.redColor);

		Table textTable = new Table();
		textTable.add(nameLabel).left().row();
		textTable.add(serverLabel).left();

		Table row = new Table();
		row.add(textTable);
		// The empty growing cell pushes the war label to the right edge of the 302-wide row.
		row.add().growX();
		row.add(warLabel);

		Table wrapper = new Table();
		wrapper.add(row).prefWidth(302);
		return wrapper;
	}

	/**
	 * The character is captured so the reply handler can find it in the progress list and replace
	 * it.
	 */
	private void joinWar(final CharacterProto.Character character, String warId) {
		byte[] schema = client.getSession().getCrypto().gcmEncrypt(progress.getSchema().toByteArray());

		client.send(SyncProto.Element.newBuilder().setJoinGlobalWar(
				SyncProto.Record.newBuilder()
						.setToken(ByteString.copyFrom(schema))
						.setCharacterName(character.getName())
						.setWarServer(warId)
		).build());

		pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.JOIN_GLOBAL_WAR) {
			@Override
			protected void apply(SyncProto.Request request) {
				handleJoinResult(request.getJoinGlobalWar(), character);
			}
		});
	}

	private void requestWorlds(SyncProto.StatusReply warReply) {
		byte[] schema = client.getSession().getCrypto().gcmEncrypt(progress.getSchema().toByteArray());

		// Asks for the world list with a count of 1 and the same encrypted schema token.
		client.send(SyncProto.Element.newBuilder().setListWorlds(
				SyncProto.Item.newBuilder()
						.setPayload(ByteString.copyFrom(schema))
						.setCount(1)
		).build());

		pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.LIST_WORLDS) {
			@Override
			protected void apply(SyncProto.Request request) {
				// The screen is marked ready before showWarPlayers runs, so this also happens when
				// a reply is out of sync or failed.
				setReady(true);
				showWarPlayers(warReply, request.getListWorlds());
			}
		});
	}

	private void showJoiningDialog() {
		BundleText bundleText = new BundleText(resources,"JoinGlobalWarDialog");
		Skin skin = resources.getSkin();

		dialog = new AnimatedDialog(bundleText.get("title"), skin);
		dialog.setName("joinGlobalWarDialog");
		dialog.text(new Label(bundleText.get("pleaseWait"), skin, "small"));
		dialog.show(stage);
	}

	/**
	 * Collects the names of worlds that are not flagged war-eligible, then keeps the characters
	 * that isEligible accepts.
	 */
	private Array<CharacterProto.Character> findEligibleCharacters(String warId, Iterable<SyncProto.Group2.PageInfo> worlds) {
		ObjectSet<String> servers = new ObjectSet<>();
		for (SyncProto.Group2.PageInfo world: worlds) {
			if (world.getWarEligible()) continue;
			servers.add(world.getName());
		}

		Array<CharacterProto.Character> players = new Array<>();
		for (CharacterProto.Character player: progress.getSteps()) {
			if (!isEligible(player, warId, servers)) continue;
			players.add(player);
		}

		return players;
	}

	private boolean isEligible(CharacterProto.Character player, String warId, ObjectSet<String> servers) {
		// A character already in a war is always listed, so that it can be chosen to leave.
		if (!player.getOriginalWorldReplicaIfInGlobalWar().isEmpty()) return true;
		// Characters already on the war server, or on a world outside war eligibility, cannot
		// join.
		if (player.getWorldReplica().equals(warId)) return false;
		if (servers.contains(player.getWorldReplica())) return false;

		// Experience is converted to a level, and the character qualifies at level 100 or above.
		// For example, level 99 is excluded and level 100 is listed.
		int level = LevelConverter.toLevel(player.getExperience());
		int requiredLevel = 100;
		return level >= requiredLevel;
	}

	private void replaceCharacter(CharacterProto.Character oldCharacter, CharacterProto.Character newCharacter) {
		// Finds the old character by equality in the full progress list and stores the server's
		// copy at the same index.
		int index = progress.getSteps().indexOf(oldCharacter);

		progress.getSteps().set(index, newCharacter);

		settings.setLastSelectedPlayer(oldCharacter.getName());
	}

	/**
	 * Chooses the leave button for a character whose original-world field is non-empty, meaning it
	 * is in a war, and the join button otherwise.
	 */
	private void updateJoinButton(
			CharacterProto.Character character,
			Container<PaletteButton> container, PaletteButton joinButton, PaletteButton leaveButton) {
		if (character.getOriginalWorldReplicaIfInGlobalWar().isEmpty()) {
			container.setActor(joinButton);
		} else {
			container.setActor(leaveButton);
		}
	}

	/**
	 * Case-insensitive, so "bob" sorts before "Carl".
	 */
	private static int compareByName(CharacterProto.Character a, CharacterProto.Character b) {
		return a.getName().compareToIgnoreCase(b.getName());
	}
}
