/*
 * Guild overview dialog: it shows a "please wait" pane until the level context supplies guild
 * data, then a header with badge and name, a tab bar, and one of three tabs (description, members,
 * invited). isReady is polled and rebuilds the view whenever the level context returns a different
 * guild instance than the one last shown. The tab buttons rebuild their tab from that stored
 * snapshot. showTab clears and refills contentTable, the same table buildContent returned as the
 * loading pane, so the dialog's root actor never changes. Clicking a name opens a PlayerInfoTab
 * and the actions button opens a GuildScreen, each pushed onto the container manager.
 */
package app.screens2;

import app.client.ActorTints;
import app.client.ColorPalettes;
import app.client.DateTimeFormats;
import app.client.EnumLabelProvider;
import app.client.UiColors;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.CollectionUtils;
import app.common2.TextFormats;
import app.map.TileProto;
import app.proto3.GuildProto;
import app.ui.GestureHints;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui5.ListingBuilder;
import app.ui5.RankUtil;
import app.assets.FontSetup;
import widgets3.MarkupText;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class GuildPanel extends StageDialog {
	public GuildPanel(ConfigBuilder builder) {
		this(builder, new Clock());
	}

	GuildPanel(ConfigBuilder builder, Clock timeFormatter) {
		super(builder);
		this.timeFormatter = timeFormatter;
	}

	/**
	 * Supplies the time zone for last-login dates; the package-private constructor lets a
	 * different Clock be passed in.
	 */
	private final Clock timeFormatter;
	private Table contentTable;
	/**
	 * Last guild snapshot rendered. isReady compares it by reference, so only a new instance
	 * triggers a rebuild; it stays null until the first one arrives.
	 */
	private GuildProto.GuildInfo.Batch2 currentGuild;
	/**
	 * Both child panels are kept only so isReady can forward to them; each open replaces the
	 * previous reference.
	 */
	private GuildScreen actionsPanel;
	private PlayerInfoTab playerPanel;
	/**
	 * Both panes are created lazily and reused; see getMembersPane and getInvitedPane.
	 */
	private ScrollPaneWrapper membersPane;
	private ScrollPaneWrapper invitedPane;

	// By rank first, then by level, highest level first
	private int compareMembers(GuildProto.GuildInfo.Batch2.GuildMember thisMember, GuildProto.GuildInfo.Batch2.GuildMember otherMember) {
		// Passing otherMember first reverses compareRanks' own ordering.
		if (thisMember.getRole() != otherMember.getRole()) return RankUtil.compareRanks(otherMember.getRole(), thisMember.getRole());

		int thisLevel = thisMember.getLevel();
		int otherLevel = otherMember.getLevel();
		// Levels 50 and 30 give 30 - 50 = -20, so the level-50 member sorts ahead; equal levels
		// compare as 0.
		return otherLevel - thisLevel;
	}

	/**
	 * Each tab button builds a fresh pane from currentGuild on every click rather than caching
	 * one. This bar is itself rebuilt on every showTab call.
	 */
	private Table buildTabBar() {
		BundleText text = new BundleText(resources, "Guild");
		Skin skin = resources.getSkin();
		Actor descriptionButton = ButtonFactory.shortButton(text.get("guildDescription"), skin);
		descriptionButton.setName("descriptionButton");
		Actor membersButton = ButtonFactory.shortButton(text.get("members"), skin);
		membersButton.setName("membersButton");
		Actor invitedButton = ButtonFactory.shortButton(text.get("invited"), skin);
		invitedButton.setName("invitedButton");
		Actor actionsButton = ButtonFactory.shortSensitiveButton(text.get("actions"), resources.getSkin());
		actionsButton.setName("actionsTextButton");
		Table table = new Table();
		table.add(descriptionButton).padLeft(4);
		table.add(membersButton).padLeft(4);
		table.add(invitedButton).padLeft(4);
		table.add(actionsButton).padLeft(4);

		descriptionButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				Table tab = buildDescriptionPane();
				showTab(tab);
			}
		});
		membersButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				Table tab = buildMembersPage();
				showTab(tab);
			}
		});
		invitedButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				Table tab = buildInvitedPage();
				showTab(tab);
			}
		});
		actionsButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				openActionsPanel();
			}
		});
		return table;
	}

	/** A member's vocation by its number; a number the enum lacks reads as UNKNOWN. */
	private static app.common3.CharacterClasses.VocationGroup.Vocation vocationOf(int number) {
		app.common3.CharacterClasses.VocationGroup.Vocation vocation = app.common3.CharacterClasses.VocationGroup.Vocation.forNumber(number);
		return vocation != null ? vocation : app.common3.CharacterClasses.VocationGroup.Vocation.UNKNOWN;
	}

	/**
	 * Stack layers its children in array order, so the 64 px leader icon sits beneath the 32 px
	 * badge, which is padded 4 px from the top.
	 */
	private Stack buildHeader() {
		GuildProto.Envelope2.Section.Item guild = manager.getLevelContext().getTileCursor();
		String name = guild.getName();
		Image image = ColorPalettes.createBadgeImage(name, tracker, manager);
		Table table = new Table();
		table.add(image).size(32f).padTop(4);
		Actor[] actors = {buildLeaderIcon(), table};
		return new Stack(actors);
	}

	private Actor buildLeaderIcon() {
		TileProto.Tile tile = findLeader();
		// With no banner tile, an empty Actor keeps the Stack's two-child shape without drawing
		// anything.
		if (tile == null) return new Actor();

		Image image = new Image(tracker.getAssets().getTiles().getRegion(tile.getId()));
		Table table = new Table();
		table.add(image).size(64f);
		return table;
	}

	private TileProto.Tile findLeader() {
		// Linear scan over all tiles; the first tile whose guild-banner attribute is set is
		// returned, even if several have it.
		for (TileProto.Tile tile : tracker.getData().getTiles().getAll()) {
			boolean captain = tile.getAttributes().getGuildBanner();
			if (captain) {
				return tile;
			}
		}
		return null;
	}

	private Table buildDescriptionPane() {
		BundleText text = new BundleText(resources, "Guild");
		Skin skin = resources.getSkin();
		// The description is rendered through MarkupText.createSafe using the "skinSmall" font
		// from FontSetup.ensureFonts, which is given the emoji assets.
		Font font = FontSetup.ensureFonts(resources, tracker.getAssets().getEmojis()).getFont("skinSmall");
		String description = currentGuild.getDescription();
		TextraLabel label = MarkupText.createSafe(description, font);
		label.setName("descriptionLabel");
		Table descriptionTable = new Table();
		// The wrapped label grows horizontally and sits at the top of a vertically expanding cell,
		// so a short description stays at the top of the scroll pane.
		Cell<?> cell1 = descriptionTable.add(TextWrapper.wrap(label));
		Cell<?> cell2 = cell1.growX();
		Cell<?> cell3 = cell2.top();
		cell3.expandY();
		ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(descriptionTable, skin, "semiTransparent");
		Actor descriptionLabel = new Label(text.get("description"), skin, "small");
		Table table = new Table();
		table.add(descriptionLabel).row();
		table.add(scrollPane).grow().row();
		return table;
	}

	/**
	 * Its table becomes contentTable, so showTab later clears this same table and fills it with
	 * the real content.
	 */
	private Table buildLoadingPane() {
		BundleText text = new BundleText(resources, "Guild");
		Label label = new Label(text.get("pleaseWait"), resources.getSkin(), "small");
		label.setName("pleaseWaitLabel");
		label.setAlignment(Align.center);
		Table loadingTable = new Table();
		loadingTable.add(label);
		return loadingTable;
	}

	private Label buildInvitedLabel(final String name, boolean firstMember) {
		Label label = new Label(name, resources.getSkin(), "small");
		label.setName("invitedPlayerLabel");
		label.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				openPlayerPanel(name);
			}
		});
		// Only the first row passes true, so GestureHints.showClick is attached to at most one
		// label per table.
		if (firstMember) {
			GestureHints.showClick(label, resources, settings);
		}
		return label;
	}

	/**
	 * Created once around a placeholder Actor and kept for the panel's lifetime; buildInvitedPage
	 * swaps in a new table through setActor on each visit.
	 */
	private ScrollPaneWrapper getInvitedPane() {
		if (invitedPane == null) {
			Skin skin = resources.getSkin();
			Actor actor = new Actor();
			invitedPane = new ScrollPaneWrapper(actor, skin, "semiTransparent");
		}
		return invitedPane;
	}

	private Table buildInvitedPage() {
		BundleText text = new BundleText(resources, "Guild");
		Skin skin = resources.getSkin();
		int currentSize = currentGuild.getInvitedCount();
		// The counter fills the template with the invited count and the cap of 20; for example, 3
		// invited gives the arguments (3, 20).
		int maxSize = 20;
		String template = text.get("invitedTemplate");
		String result = TextFormats.format(template, currentSize, maxSize);
		Actor invitedLabel = new Label(result, skin, "small");
		invitedLabel.setName("invitedLabel");
		ScrollPane invitedScrollPane = getInvitedPane();
		Table invitedTable = buildInvitedTable();
		invitedScrollPane.setActor(invitedTable);
		Table invitedPage = new Table();
		invitedPage.add(invitedLabel).row();
		invitedPage.add(invitedScrollPane).grow().row();
		return invitedPage;
	}

	/**
	 * Names of up to 15 chars use "small" and longer ones "tiny": a 15-char name stays small and a
	 * 16-char name switches. Member names and role names both use this.
	 */
	private String labelStyleFor(String name) {
		int length = name.length();
		if (length <= 15) {
			return "small";
		} else {
			return "tiny";
		}
	}

	private Label buildLastLoginLabel(long seconds, Skin skin) {
		// Last login arrives in seconds; for example, 90 becomes 90000 ms before it is formatted
		// in the Clock's time zone.
		long millis = TimeUnit.SECONDS.toMillis(seconds);
		String time = DateTimeFormats.formatDateMinutes(millis, timeFormatter.getTimeZone());
		return new Label(time, skin, "small");
	}

	private Label buildMemberNameLabel(final String name, boolean firstMember) {
		String style = labelStyleFor(name);
		Label label = new Label(name, resources.getSkin(), style);
		label.setName("memberNameLabel");
		label.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				openPlayerPanel(name);
			}
		});
		if (firstMember) {
			GestureHints.showClick(label, resources, settings);
		}
		return label;
	}

	/**
	 * Same lazy, reused scheme as getInvitedPane.
	 */
	private ScrollPaneWrapper getMembersPane() {
		if (membersPane == null) {
			Skin skin = resources.getSkin();
			Actor actor = new Actor();
			membersPane = new ScrollPaneWrapper(actor, skin, "semiTransparent");
		}
		return membersPane;
	}

	private Table buildMembersPage() {
		BundleText text = new BundleText(resources, "Guild");
		Skin skin = resources.getSkin();
		int currentSize = currentGuild.getMembersCount();
		// Same counter scheme as the invited page, with a cap of 200 members.
		int maxSize = 200;
		String template = text.get("membersTemplate");
		String result = TextFormats.format(template, currentSize, maxSize);
		Actor membersLabel = new Label(result, skin, "small");
		membersLabel.setName("membersLabel");
		ScrollPane membersScrollPane = getMembersPane();
		Table membersTable = buildMembersTable();
		membersScrollPane.setActor(membersTable);
		Table membersPage = new Table();
		membersPage.add(membersLabel).row();
		membersPage.add(membersScrollPane).grow().row();
		return membersPage;
	}

	private Table buildGuildInfo() {
		Skin skin = resources.getSkin();
		GuildProto.Envelope2.Section.Item guild = manager.getLevelContext().getTileCursor();
		String name = guild.getDescription();
		String extra = guild.getName();
		// The title is the item's description followed by its name in parentheses. Locale.ROOT
		// keeps the device locale from changing letters; for example, "Night Watch" and "nw" give
		// "NIGHT WATCH (NW)".
		String title = name + " (" + extra + ")";
		title = title.toUpperCase(Locale.ROOT);
		Label nameLabel = new Label(title, skin, "small");
		nameLabel.setName("nameLabel");
		Table badgeTable = new Table();
		badgeTable.add(buildHeader()).row();
		badgeTable.add(TextWrapper.wrap(nameLabel)).prefWidth(149);
		return badgeTable;
	}

	/**
	 * The yes or no text is colored POSITIVE or NEGATIVE to match the value.
	 */
	private Label buildYesNoLabel(boolean value, BundleText text, Skin skin) {
		String key = value ? "yes" : "no";
		Color color = value ? UiColors.POSITIVE : UiColors.NEGATIVE;
		Label yesOrNo = new Label(text.get(key), skin, "small");
		yesOrNo.setColor(color);
		return yesOrNo;
	}

	private Label buildRoleLabel(EnumLabelProvider labels, GuildProto.GuildInfo.Batch2.GuildMember member) {
		Skin skin = resources.getSkin();
		// Role text comes from RankUtil.rankName with the current guild snapshot, and long role
		// names switch to the tiny style just as member names do.
		String label = RankUtil.rankName(labels, member.getRole(), currentGuild);
		String style = labelStyleFor(label);
		return new Label(label, skin, style);
	}

	private Table buildInvitedTable() {
		BundleText text = new BundleText(resources, "Guild");
		Skin skin = resources.getSkin();
		Array<String> array = CollectionUtils.toGdxArray(currentGuild.getInvitedList());
		// Sorting uses String natural order, which is case-sensitive: names starting with an
		// uppercase letter come before those starting with lowercase.
		array.sort();
		Table table = new Table();
		table.setName("invitedPlayersTable");
		table.top();
		table.defaults().pad(2);
		Label name = new Label(text.get("name"), skin, "small");
		Label name2 = ActorTints.tintHighlight(name);
		Cell<?> cell1 = table.add(name2);
		Cell<?> cell2 = cell1.expandX();
		Cell<?> cell3 = cell2.left();
		cell3.row();
		table.add(new RuleWidget(skin, "rule_dense")).pad(4).growX().row();
		// Each name row is followed by a rule, so after the header rule the list alternates name
		// and rule.
		for (int i = 0, n = array.size; i < n; i++) {
			String item = array.get(i);
			boolean firstMember = i == 0;
			Label label = buildInvitedLabel(item, firstMember);
			table.add(label).expandX().left().row();
			table.add(new RuleWidget(skin, "rule_dense")).pad(4).growX().row();
		}
		// With nobody invited, a single "-" row stands in for the list.
		if (array.isEmpty()) {
			String text1 = "-";
			Label empty = new Label(text1, resources.getSkin(), "small");
			Cell<?> cell4 = table.add(empty);
			Cell<?> expand = cell4.expandX();
			Cell<?> left = expand.left();
			left.row();
		}
		return table;
	}

	private Table buildMembersTable() {
		BundleText text = new BundleText(resources, "Guild");
		Skin skin = resources.getSkin();
		EnumLabelProvider labels = new EnumLabelProvider(resources);
		Table table = new Table();
		table.setName("membersTable");
		table.top();
		// Six header cells follow: name (expanding, left-aligned), level, vocation, role, online
		// and last login. The rules use colspan(6) to span them, so adding a column means changing
		// both.
		table.defaults().pad(2);
		Label name = new Label(text.get("name"), skin, "small");
		Label name2 = ActorTints.tintHighlight(name);
		Cell<?> cell1 = table.add(name2);
		Cell<?> cell2 = cell1.expandX();
		cell2.left();
		Label level = new Label(text.get("level"), skin, "small");
		Label level2 = ActorTints.tintHighlight(level);
		table.add(level2);
		Label vocation = new Label(text.get("vocation"), skin, "small");
		Label vocation2 = ActorTints.tintHighlight(vocation);
		table.add(vocation2);
		Label role = new Label(text.get("role"), skin, "small");
		Label role2 = ActorTints.tintHighlight(role);
		table.add(role2);
		Label online = new Label(text.get("online"), skin, "small");
		Label online2 = ActorTints.tintHighlight(online);
		table.add(online2);
		Label loginLabel = new Label(text.get("lastLogin"), skin, "small");
		Label loginLabel2 = ActorTints.tintHighlight(loginLabel);
		Cell<?> cell4 = table.add(loginLabel2);
		cell4.row();
		table.add(new RuleWidget(skin, "rule_dense")).pad(4).growX().colspan(6).row();
		Array<GuildProto.GuildInfo.Batch2.GuildMember> array = CollectionUtils.toGdxArray(currentGuild.getMembersList());
		// Rows are added in compareMembers order, which puts the first sorted member in the row
		// that gets the click hint.
		array.sort((a, b) -> compareMembers(a, b));
		for (int i = 0, n = array.size; i < n; i++) {
			GuildProto.GuildInfo.Batch2.GuildMember member = array.get(i);
			boolean firstMember = i == 0;
			Label memberName = buildMemberNameLabel(member.getName(), firstMember);
			table.add(memberName).expandX().left();
			com.badlogic.gdx.utils.StringBuilder memberLevel = TextFormats.toGroupedString(member.getLevel());
			Label memberLevelLabel = new Label(memberLevel, skin, "small");
			table.add(memberLevelLabel);
			String vocationName = labels.getFieldKey(vocationOf(member.getVocation()));
			Label vocationLabel = new Label(vocationName, skin, "small");
			table.add(vocationLabel);
			Label roleLabel = buildRoleLabel(labels, member);
			table.add(roleLabel);
			boolean isOnline = member.getOnline();
			Label yesNoLabel = buildYesNoLabel(isOnline, text, skin);
			table.add(yesNoLabel);
			long loginSeconds = member.getLastLogin();
			Label lastLogin = buildLastLoginLabel(loginSeconds, skin);
			table.add(lastLogin).row();
			table.add(new RuleWidget(skin, "rule_dense")).pad(4).growX().colspan(6).row();
		}
		return table;
	}

	/**
	 * A new GuildScreen is created and pushed on every click; only the latest is kept for isReady
	 * forwarding.
	 */
	private void openActionsPanel() {
		actionsPanel = new GuildScreen(dependencies);
		containerManager.pushContainer(actionsPanel);
	}

	private void openPlayerPanel(String name) {
		ListingBuilder target = ListingBuilder.fromName(name);
		playerPanel = new PlayerInfoTab(dependencies, target);
		containerManager.pushContainer(playerPanel);
	}

	/**
	 * Rebuilds the whole layout on each call: the header in column one, the tab bar with a rule in
	 * column two, then the tab spanning both columns at a fixed 310 px height. centerWindow runs
	 * last, after the new children are in place.
	 */
	private void showTab(Actor tab) {
		contentTable.clearChildren();
		Table toolbar = new Table();
		toolbar.add(buildTabBar()).row();
		toolbar.add(new RuleWidget(resources.getSkin())).growX().pad(10).row();
		Cell<?> headerCell = contentTable.add(buildGuildInfo());
		headerCell.growX();
		contentTable.add(toolbar).row();
		Cell<?> tabCell = contentTable.add(tab).height(310).growX().colspan(2);
		tabCell.row();
		centerWindow();
	}

	@Override
	protected Actor buildContent() {
		// Starts as the loading pane; isReady replaces its children once guild data arrives.
		contentTable = buildLoadingPane();
		return contentTable;
	}

	@Override
	protected String getName25() {
		BundleText text = new BundleText(resources, "Guild");
		return text.get("title");
	}

	@Override
	protected boolean isReady() {
		// Child panels opened from here are polled through this method, and their return values
		// are ignored.
		if (actionsPanel != null) {
			actionsPanel.isReady();
		}
		if (playerPanel != null) {
			playerPanel.isReady();
		}
		GuildProto.GuildInfo.Batch2 guild = manager.getLevelContext().getResources();
		// While the context returns null, null == null keeps the loading pane. Any different
		// instance counts as a change, even one with equal contents.
		if (guild == currentGuild) return false;
		currentGuild = guild;
		// A new snapshot always resets the view to the description tab, even if another tab was
		// open.
		Table tab = buildDescriptionPane();
		showTab(tab);
		// False is returned on every path.
		return false;
	}

	@Override
	public Image createContent() {
		Skin skin = resources.getSkin();
		TextureRegion region = skin.getRegion("icon_guild");
		return new Image(region);
	}
}
