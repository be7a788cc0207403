/*
 * Lists quests filtered by folder and progress state in a chosen sort order, and shows the
 * selected quest's details, a help request button and a shortcut to unclaimed rewards.
 * refreshQuestList rebuilds the quests array and the visible names in the same order, so a list
 * index picks the matching Quest throughout the page. isReady rebuilds the list and details only
 * when the watched quest or level data has changed. Navigation, help and rewards are shown only
 * once the player passes the level gate. buildContent creates most fields, so it has to run before
 * any listener or isReady uses them.
 */
package app.screens2;

import app.ui.base.ConfigBuilder;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.client.ItemNames;
import details.DetailsTooltips;
import details.GamePlayerInfo;
import details.QuestWithProgress;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import quest.QuestProto.Quest;
import progress.ProgressProto.QuestState;
import app.state.watch.WatcherSet;
import app.ui.GestureHints;
import app.ui.base.ModalDialog;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.PressableButton;
import app.ui3.RuleWidget;
import app.ui5.HelpRequests;
import app.ui5.LevelGate;
import app.ui5.QuestDetailsPanel;
import widgets3.ItemList;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import java.util.concurrent.Callable;

public class QuestPage extends StageDialog {
	/**
	 * Watches the quest and level properties; isReady rebuilds only when refreshChanged returns
	 * true.
	 */
	private final WatcherSet questFilter;
	/**
	 * Holds the filtered and sorted quests, in the same index order as the names shown in
	 * questList.
	 */
	private final Array<Quest> quests = new Array<>();
	private SelectBox<String> typeSelect;
	private SelectBox<String> sortSelect;
	private SelectBox<String> folderSelect;
	private ItemList<String> questList;
	private Table detailsTable;
	private PaletteButton helpButton;
	private Table navigationTable;
	private Container<Actor> navigationContainer;
	private Container<Actor> helpContainer;
	private Container<Actor> rewardsContainer;
	private Label rewardsLabel;
	private PressableButton rewardsButton;
	private RewardsPanel rewardsDialog;

	public QuestPage(ConfigBuilder builder) {
		super(builder);
		questFilter = new WatcherSet(manager, WatcherSet.Property.QUESTS, WatcherSet.Property.LEVEL);
	}

	private void showQuestHelp() {
		Quest quest = quests.get(questList.getSelectedIndex());
		HelpRequests.requestHelp(quest.getId(), dependencies);
	}

	/**
	 * Sort index 0 orders by localized name; any other index orders by recommended level, highest
	 * first. With levels 10 (first) and 25 (second), second minus first gives 15, so the level-25
	 * quest sorts ahead.
	 */
	private int compareQuests(Quest first, Quest second) {
		if (sortSelect.getSelectedIndex() == 0) {
			return getQuestName(first).compareTo(getQuestName(second));
		} else {
			return second.getRecommendedLevel() - first.getRecommendedLevel();
		}
	}

	/**
	 * Counts quests in the player's progress that are completed, not yet claimed, and whose reward
	 * box holds at least one reward. A count of zero hides the rewards button.
	 */
	private int countRewards() {
		int count = 0;
		for (IntMap.Entry<QuestProgress> questEntry : manager.getQuestProgress().entries()) {
			int questId = questEntry.key;
			QuestProgress progress = questEntry.value;
			if (progress.getQuestState().hasCompleted()
					&& !progress.getRewardClaimed()) {
				Quest quest = tracker.getData().getQuests().get(questId);
				if (quest.getRewardBox().getRewardsCount() > 0) {
					++count;
				}
			}
		}
		return count;
	}

	/**
	 * Collects each distinct localized feature name among quests that have one, sorts the names,
	 * then inserts the "all" entry at index 0. refreshQuestList treats that entry as no folder
	 * filter.
	 */
	private Array<String> folderNames() {
		Array<String> taskNames = new Array<>();
		for (Quest quest : tracker.getData().getQuests().getAll()) {
			String name = ItemNames.localize(settings.getLanguage(), quest.getFeatureName());
			if (quest.hasFeatureName() && !taskNames.contains(name, false)) {
				taskNames.add(name);
			}
		}
		taskNames.sort(String::compareTo);
		taskNames.insert(0, new BundleText(resources, "Quest").get("all"));
		return taskNames;
	}

	private QuestWithProgress getQuestAt(int index) {
		// -1 is the list's value for no selection, and it is returned as null.
		if (index == -1) {
			return null;
		}
		Quest quest = quests.get(index);
		QuestProgress progress = manager.getQuestProgress()
				.get(quest.getId());
		return new QuestWithProgress(quest, progress);
	}

	private String getQuestName(Quest quest) {
		return ItemNames.localize(settings.getLanguage(), quest.getName());
	}

	private boolean matchesFilter(Quest quest) {
		// Quests with this flag set never appear under any filter.
		if (quest.getAdsPointsCostForFreeAccounts()) {
			return false;
		}

		// A quest with no progress entry gets the default instance, whose state case is unset, so
		// it counts as not started.
		QuestProgress progress = manager.getQuestProgress().get(quest.getId(),
				QuestProgress.getDefaultInstance());
		boolean isStarted = progress.getQuestState().getStateCase() !=
				QuestState.StateCase.STATE_NOT_SET;
		// Type filter: 0 = incomplete, 1 = complete, otherwise not started
		switch (typeSelect.getSelectedIndex()) {
			case 0:
				return isStarted && !progress.getQuestState().hasCompleted();
			case 1:
				return progress.getQuestState().hasCompleted();
			default:
				return !isStarted;
		}
	}

	private QuestWithProgress getSelectedEntry() throws Exception {
		return getQuestAt(questList.getSelectedIndex());
	}

	private void refreshQuestList() {
		quests.clear();
		for (Quest quest : tracker.getData().getQuests().getAll()) {
			if (!matchesFilter(quest)) {
				continue;
			}
			// Folder index 0 is the "all" entry
			String folderName = ItemNames.localize(settings.getLanguage(), quest.getFeatureName());
			// Index minus one equals -1 only for index 0, the "all" entry. Any other index keeps
			// just the quests whose localized feature name equals the selected folder text.
			if (folderSelect.getSelectedIndex() - 1 != -1
					&& !folderName.equals(folderSelect.getSelected())) {
				continue;
			}
			quests.add(quest);
		}
		// Sorting happens before the names are built, so quests and the visible list stay in the
		// same order.
		quests.sort((first, second) -> QuestPage.this.compareQuests(first, second));

		Array<String> names = new Array<>();
		for (Quest quest : quests) {
			names.add(getQuestName(quest));
		}
		questList.setItems(names);
	}

	/**
	 * The rewards panel is created once and reused; isReady keeps polling it.
	 */
	private void openRewards() {
		if (rewardsDialog == null) {
			rewardsDialog = new RewardsPanel(dependencies);
		}
		containerManager.pushContainer(rewardsDialog);
	}

	/**
	 * Returns false and leaves the label untouched when no reward is waiting; otherwise it fills
	 * the template with the count.
	 */
	private boolean updateRewardsLabel() {
		int count = countRewards();
		if (count == 0) {
			return false;
		}
		BundleText texts = new BundleText(resources, "Quest");
		rewardsLabel.setText(TextFormats.format(texts.get("rewardsTemplate"), count));
		return true;
	}

	private void refreshDetails() {
		// Cleared on each call so only the newly selected quest's details remain.
		detailsTable.clear();
		int selectedIndex = questList.getSelectedIndex();
		if (selectedIndex == -1) {
			helpButton.setDisabled(true);
		} else {
			QuestDetailsPanel panel = new QuestDetailsPanel(detailsTable,
					resources, manager, tracker, settings);
			Quest quest = quests.get(selectedIndex);
			QuestProgress progress = manager.getQuestProgress().get(quest.getId(),
					QuestProgress.getDefaultInstance());
			// Help stays enabled only when HelpRequests reports a free slot for this quest.
			helpButton.setDisabled(!HelpRequests.isSlotFree(quest.getId(), manager));
			panel.populate(quest, progress);
			// An empty growing cell at the end takes up the spare height below the details.
			detailsTable.add().growY();
		}
	}

	@Override
	protected void onOpened() {
		super.onOpened();
		GestureHints.showHold(questList, resources, settings);
	}

	@Override
	protected Actor buildContent() {
		BundleText texts = new BundleText(resources, "Quest");
		Skin skin = resources.getSkin();

		Array<String> choices = new Array<>();
		choices.add(texts.get("incomplete"));
		choices.add(texts.get("complete"));
		choices.add(texts.get("notStarted"));
		typeSelect = new SelectBox<>(skin);
		typeSelect.setName("typeSelectBox");
		typeSelect.setItems(choices);

		Array<String> sortings = new Array<>();
		sortings.add(texts.get("name"));
		sortings.add(texts.get("level"));
		sortSelect = new SelectBox<>(skin);
		sortSelect.setName("sortSelectBox");
		sortSelect.setItems(sortings);

		folderSelect = new SelectBox<>(skin);
		folderSelect.setName("folderSelectBox");
		folderSelect.setItems(folderNames());

		questList = new ItemList<>(skin, "dense");
		questList.setName("questList");

		detailsTable = new Table();
		detailsTable.setName("questMainDetailsTable");
		detailsTable.padLeft(2).padRight(2);

		helpButton = ButtonFactory.bigButton(texts.get("help"), skin);
		helpButton.setName("helpButton");

		navigationContainer = new Container<>();
		helpContainer = new Container<>();
		rewardsContainer = new Container<>();

		ScrollPaneWrapper questListScroll = new ScrollPaneWrapper(questList,
				skin, "semiTransparent");
		Table questListStack = new Table();
		questListStack.add(questListScroll).prefHeight(200).prefWidth(302).grow().row();
		questListStack.add(rewardsContainer).padTop(4);

		ScrollPaneWrapper detailsScroll = new ScrollPaneWrapper(detailsTable,
				skin, "semiTransparent");
		Table detailsStack = new Table();
		detailsStack.add(detailsScroll).growY().prefWidth(302).row();
		detailsStack.add(helpContainer).padTop(4).right();

		navigationTable = new Table();
		navigationTable.setName("navigationTable");
		navigationTable.add(new Label(texts.get("folder"), skin, "small")).padRight(2);
		navigationTable.add(folderSelect).width(270).padRight(4);
		navigationTable.add(new Label(texts.get("type"), skin, "small")).padRight(2);
		navigationTable.add(typeSelect).width(149).padRight(4);
		navigationTable.add(new Label(texts.get("sort"), skin, "small")).padRight(2);
		navigationTable.add(sortSelect).width(149);

		rewardsLabel = new Label("", skin);
		rewardsLabel.setName("rewardsLabel");
		rewardsButton = new PressableButton(skin);
		rewardsButton.setName("rewardsButton");
		rewardsButton.setContent(new Image(skin.getRegion("icon_reward")),
				rewardsLabel);

		Table root = new Table();
		root.add(navigationContainer).growX().colspan(3).padBottom(4).row();
		root.add(questListStack).grow().top();
		root.add(new RuleWidget(skin)).pad(10).growY();
		root.add(detailsStack).height(370).top();

		// One listener serves all three select boxes, since any filter or sort change needs the
		// same full rebuild.
		ChangeListener clearQuests = new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				refreshQuestList();
			}
		};
		typeSelect.addListener(clearQuests);
		sortSelect.addListener(clearQuests);
		folderSelect.addListener(clearQuests);

		// The tooltip panel fetches the selected quest through this Callable each time it needs
		// it, so it follows the current selection without being rebuilt.
		Callable<QuestWithProgress> questEntry = () -> QuestPage.this.getSelectedEntry();
		GamePlayerInfo info = new GamePlayerInfo(manager);
		details.QuestDetailsPanel panelFactory = new details.QuestDetailsPanel(resources, tracker, settings, questEntry, info);
		questList.addListener(DetailsTooltips.plainTooltip(panelFactory));
		questList.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				refreshDetails();
			}

		});
		helpButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				showQuestHelp();
			}
		});

		rewardsButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				openRewards();
			}
		});
		return root;
	}

	@Override
	protected String getTitle() {
		return "quest";
	}

	@Override
	protected String getName25() {
		BundleText texts = new BundleText(resources, "Quest");
		return texts.get("title");
	}

	@Override
	protected boolean isReady() {
		// Once the rewards panel exists, it is polled on every call, even when this page has
		// nothing to rebuild.
		if (rewardsDialog != null) {
			rewardsDialog.isReady();
		}
		// Nothing is rebuilt while no watched property has changed.
		if (!questFilter.refreshChanged()) {
			return false;
		}
		refreshQuestList();
		refreshDetails();
		// Below the required level, the list and details are refreshed, but the navigation, help
		// and rewards containers stay unset.
		if (!LevelGate.hasRequiredLevel(manager)) {
			return true;
		}

		boolean hasRewards = updateRewardsLabel();
		// A null actor empties the container, so the rewards button shows only while
		// updateRewardsLabel has found rewards.
		rewardsContainer.setActor(hasRewards ? rewardsButton : null);
		navigationContainer.setActor(navigationTable);
		helpContainer.setActor(helpButton);

		// Runs after the containers are filled, so the window is recentred around its current
		// content.
		centerWindow();
		return true;
	}

	@Override
	public Image createContent() {
		return new Image(resources.getSkin().getRegion("icon_quest"));
	}
}
