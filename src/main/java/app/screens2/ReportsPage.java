/*
 * Lists reports, lets staff filter them, and lets the player file a new one, up to 3 of their own.
 * onOpened sends the list request once. buildContent leaves a waiting label in contentTable.
 * isReady is polled: it polls any open detail panel, and when the action state's lead is a
 * different object it stores it and rebuilds the view. onFilterChanged also rebuilds, through
 * refreshReports, which clears contentTable and adds a fresh view. Tapping a row pushes a
 * ReportPanel; the create button pushes CreateReportPage.
 */
package app.screens2;

import app.client.EnumLabelProvider;
import app.client.RoleNames;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import app.common2.UrlOpener;
import app.gameplay.AlertBanner;
import app.model.ActionState;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.Messages.Config;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.DropDownFactory;
import app.ui3.DialogFactory2;
import app.ui3.InteractiveClickListener;
import app.ui3.ListTapListener;
import app.ui3.TintedCheckBox;
import app.ui3.TipBox;
import app.ui5.ReportFilters;
import app.ui5.ReportFilters.ReportFilterType;
import app.ui5.ReportRow;

import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

public class ReportsPage extends StageDialog {
	/**
	 * Set on the first onOpened so reopening the page does not resend the list request.
	 */
	private boolean loaded;
	private Table contentTable;
	/**
	 * Null until isReady first takes the lead; buildReportsView and countOwnReports are reached
	 * only through that rebuild or widgets it creates.
	 */
	private Messages.Response.ListPayload reportList;
	/**
	 * Last detail page opened; it stays set after that page closes, so isReady keeps polling it.
	 */
	private ReportPanel reportDetailPage;
	private ReportFilterType reportFilter = ReportFilterType.ALL_REPORTS;

	public ReportsPage(ConfigBuilder config) {
		super(config);
	}

	private void openCreateReport() {
		BundleText text = new BundleText(resources, "Status");
		int numReports = countOwnReports();
		// Limit of 3 own reports, e.g. 3 already filed shows the alert, 2 allows a new one.
		if (numReports >= 3) {
			manager.showAlert(new AlertBanner(text.get("tooManyReports"), AlertBanner.Severity.ERROR));
			return;
		}
		// Uses the one-argument constructor, so the user picks the type.
		CreateReportPage page = new CreateReportPage(dependencies);
		containerManager.pushContainer(page);
	}

	private Actor buildReportsView() {
		Skin skin = resources.getSkin();
		BundleText text = new BundleText(resources, "Reports");
		// One width shared by the rows, tip and scroll pane so they line up.
		float width = 543.6f;

		ReportRow reportRow = new ReportRow(resources, width);

		// Reports and rowWidgets are built in the same order, so icon i belongs to report i.
		Array<Config> reports = ReportFilters.filterReports(reportList, reportFilter);
		Array<WidgetGroup> rowWidgets = new Array<>();
		for (Config report : reports) {
			rowWidgets.add(reportRow.buildRow(report));
		}
		// This local shares the field's name: below this point reportList means the widget, while
		// countOwnReports still reads the field. toString returns "" so rows show only their row
		// widgets.
		PlayerList<Config> reportList = new PlayerList<Config>(skin) {
			@Override
			public String toString(Config report) {
				return "";
			}
		};
		reportList.setName("reportList");
		reportList.setItems(reports);
		reportList.setIcons(rowWidgets);

		Label helpLabel = new Label(text.get("help"), skin, "small");
		ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(reportList, skin, "semiTransparent");
		// Shows own count against the limit, e.g. 2 and 3.
		String labelText = TextFormats.format(text.get("openReports"), countOwnReports(), 3);
		Actor reportsLabel = new Label(labelText, skin, "small");
		reportsLabel.setName("reportsLabel");

		TintedCheckBox notifyBox = new TintedCheckBox(text.get("notify"), skin);
		notifyBox.setName("notifyCheckBox");
		// The box shows the action state, which is only updated when it is clicked.
		notifyBox.setChecked(manager.getActionState().isEnabled());

		Actor emailButton = ButtonFactory.bigSecondaryButton(text.get("email"), skin);
		emailButton.setName("emailTextButton");
		Actor createButton = ButtonFactory.bigButton(text.get("create"), skin);
		createButton.setName("createTextButton");
		Table headerRow = new Table();
		headerRow.add(buildReportIcon()).width(34);
		headerRow.add(reportsLabel).padLeft(4);
		headerRow.add().growX().row();
		headerRow.add(notifyBox).colspan(3).padTop(4).left();
		Table buttons = new Table();
		buttons.add(emailButton).row();
		buttons.add(createButton).padTop(4).row();

		Actor tip = TipBox.create(skin, helpLabel, width);
		Actor filterButton = buildFilterButton();
		Table content = new Table();
		content.add(tip).prefWidth(width).colspan(2).padBottom(4).row();
		content.add(headerRow).left().bottom();
		content.add(buttons).right().bottom().row();
		// Only staff roles get the filter drop-down.
		if (RoleNames.isStaffRole(manager.getRole())) {
			content.add(filterButton).colspan(2).right().row();
		}
		content.add(scrollPane).prefWidth(width).prefHeight(250).colspan(2).padTop(4).row();

		notifyBox.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				// The click writes the box state to the action state.
				manager.getActionState().setEnabled(notifyBox.isChecked());
			}
		});
		reportList.addListener(new ListTapListener<Config>(reportList) {
			@Override
			public void onItemTap(Config report, int index) {
				openReport(report);
			}
		});
		createButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				openCreateReport();
			}
		});

		emailButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				UrlOpener.open("mailto:support@game.example");
			}
		});
		return content;
	}

	private Actor buildFilterButton() {
		EnumNameResolver resolver = new EnumLabelProvider(resources, "ReportsFilter");
		Actor filterButton = DialogFactory2.createIcon(resources, "icon_filter");
		filterButton.setName("filterButton");
		Array<String> items = new Array<>();
		// Items follow enum order, which is what lets onFilterChanged map selectionIndex back with
		// values()[index].
		for (ReportFilterType type : ReportFilterType.values()) {
			items.add(resolver.getEnumKey(type));
		}
		DropDownFactory.SelectionListener listener = this::onFilterChanged;
		return DropDownFactory.createDropDown(filterButton, items, resources.getSkin(), listener);
	}

	/**
	 * @return The number of reports authored by the local player
	 */
	private int countOwnReports() {
		int result = 0;
		// Author is taken from the report's title and compared with exact equals to the player's
		// owner name.
		for (Config report : reportList.getItemsList()) {
			String authorName = report.getTitle();
			if (authorName.equals(manager.getPlayer().getOwnerName())) {
				result++;
			}
		}
		return result;
	}

	private Stack buildReportIcon() {
		Skin skin = resources.getSkin();
		TextureRegion reportRegion = skin.getRegion("icon_report");
		Image reportImage = new Image(reportRegion);
		TextureRegion pendingRegion = skin.getRegion("icon_state_pending");
		// Overlays the pending-state icon on the report icon.
		return new Stack(reportImage, new Image(pendingRegion));
	}

	private void onFilterChanged(String label, int selectionIndex) {
		reportFilter = ReportFilterType.values()[selectionIndex];
		refreshReports();
	}

	private void openReport(Config report) {
		// The report's amount is what the detail panel is given to identify it.
		reportDetailPage = new ReportPanel(dependencies, report.getAmount());
		containerManager.pushContainer(reportDetailPage);
	}

	private void refreshReports() {
		// Clearing first keeps only one view in the table on every rebuild.
		contentTable.clearChildren();
		Actor view = buildReportsView();
		contentTable.add(view);
	}

	@Override
	protected void onOpened() {
		super.onOpened();
		// The list request is sent only once, the first time the page is opened.
		if (loaded) return;
		loaded = true;
		stageController.send(Envelope.Request.newBuilder()
				.setMisc(Messages.Envelope.newBuilder()
						.setReports(Messages.ReportRequest.newBuilder()
								.setList(Messages.ReportRequest.ListRequest.getDefaultInstance())))
				.build());
	}

	@Override
	protected Actor buildContent() {
		Skin skin = resources.getSkin();
		BundleText text = new BundleText(resources, "Reports");
		contentTable = new Table();
		contentTable.add(new Label(text.get("pleaseWait"), skin, "small"));
		return contentTable;
	}

	@Override
	protected String getTitle() {
		return "reports";
	}

	@Override
	protected String getName25() {
		return new BundleText(resources, "Reports").get("title");
	}

	@Override
	protected boolean isReady() {
		// An open detail page is polled with this page (it shows the server's answers).
		if (reportDetailPage != null) {
			reportDetailPage.isReady();
		}
		ActionState actionState = manager.getActionState();
		// Reference comparison: the same object means nothing new arrived, so the view is not
		// rebuilt.
		if (reportList == actionState.getLead()) {
			return false;
		}
		reportList = actionState.getLead();
		refreshReports();

		centerWindow();
		// Returns true only on the call that rebuilt the view.
		return true;
	}

	@Override
	public Image createContent() {
		return new Image(resources.getSkin().getRegion("icon_report"));
	}
}
