/*
 * Builds a form for filing a report and sends it as one create request. It has a type selector,
 * shown only when no preset type is given, and a message area. The create button is enabled once
 * the message has at least 5 characters. submitReport refuses players below level 5, a second
 * request while the action state's extra is set, and messages whose utf8Length exceeds 500. It
 * then sends the request, stores it in the action state, pops the page and shows the reports
 * screen. All three constructors end in the three-argument one.
 */
package app.screens2;

import app.client.EnumLabelProvider;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import app.gameplay.AlertBanner;
import app.model.ActionState;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.Messages.Config.Content;
import app.proto3.Messages.Config.Kind.ReportType;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import ui.textfield.TextAreaField;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.TipBox;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class CreateReportPage extends StageDialog {
	/**
	 * Items skip UNKNOWN_TYPE, so selected index i stands for the ReportType numbered i + 1.
	 */
	private SelectBox<String> typeBox;
	private TextAreaField messageArea;
	/**
	 * Content sent as the request's bounds; the one-argument constructor uses the default
	 * instance.
	 */
	private final Content reportType;
	/**
	 * When set, the selector is hidden and this type is always sent; null lets the user choose.
	 */
	private final ReportType presetType;

	public CreateReportPage(ConfigBuilder config) {
		this(config, Content.getDefaultInstance(), null);
	}

	private void submitReport() {
		// Level 4 or lower is refused, e.g. level 4 fails and level 5 passes.
		if (manager.getPlayer().getLevel() < 5) {
			BundleText bundleText = new BundleText(resources, "Status");
			manager.showAlert(new AlertBanner(bundleText.get("levelTooLowToCreateReport"), AlertBanner.Severity.ERROR));
			return;
		}
		ActionState actionState = manager.getActionState();
		// submitReport sets extra at its end, so a second tap after a send is refused here.
		if (actionState.getExtra() != null) {
			// There is already a pending create-report request
			BundleText bundleText = new BundleText(resources, "Status");
			manager.showAlert(new AlertBanner(bundleText.get("notPossible"), AlertBanner.Severity.ERROR));
			return;
		}
		String message = messageArea.getText();
		// The limit uses utf8Length, not String.length(), so it is measured differently from the
		// 5-character minimum in the change listener.
		if (TextFormats.utf8Length(message) > 500) {
			BundleText bundleText = new BundleText(resources, "Status");
			manager.showAlert(new AlertBanner(bundleText.get("messageTooBig"), AlertBanner.Severity.ERROR));
			return;
		}
		// Maps selector index to enum number, e.g. index 0 gives valueOf(1). This assumes values()
		// lists the non-unknown types numbered 1, 2, … in order.
		ReportType reportType = presetType == null ?
				ReportType.valueOf(typeBox.getSelectedIndex() + 1) : presetType;
		Messages.ReportRequest.CreateRequest request = Messages.ReportRequest.CreateRequest.newBuilder()
				.setKind(reportType)
				.setName(message)
				.setBounds(this.reportType)
				.build();
		stageController.send(Envelope.Request.newBuilder()
				.setMisc(Messages.Envelope.newBuilder()
						.setReports(Messages.ReportRequest.newBuilder()
								.setCreate(request)))
				.build());
		// Stored only after the send, which is what the pending check above reads on the next
		// attempt.
		actionState.setExtra(request);
		containerManager.popTo(this);
		// After popping, the reports screen is pushed unless it is already the current container,
		// which avoids stacking it twice.
		ReportsPage page = dependencies.getServices().getReportsScreen();
		if (containerManager.getCurrent() != page) {
			containerManager.pushContainer(page);
		}
	}

	@Override
	protected Actor buildContent() {
		Skin skin = resources.getSkin();
		BundleText text = new BundleText(resources, "CreateReport");
		EnumNameResolver resolver = new EnumLabelProvider(resources, "Report");
		Array<String> types = new Array<>();
		for (ReportType reportType : ReportType.values()) {
			if (reportType == ReportType.UNKNOWN_TYPE) continue;
			types.add(resolver.getFieldKey(reportType));
		}
		typeBox = new SelectBox<>(skin);
		typeBox.setName("typeSelectBox");
		typeBox.setItems(types);
		messageArea = new TextAreaField("", skin);
		messageArea.setName("messageTextArea");
		Label information = new Label(text.get("information"), skin, "small");
		PaletteButton createButton = ButtonFactory.bigButton(text.get("create"), skin);
		createButton.setName("createTextButton");
		// Starts disabled because the message area starts empty.
		createButton.setDisabled(true);

		Table layoutTable = new Table();
		if (presetType == null) {
			layoutTable.add(new Label(text.get("type"), skin, "small")).row();
			layoutTable.add(typeBox).width(604).row();
		}
		layoutTable.add(new Label(text.get("message"), skin, "small")).row();
		layoutTable.add(messageArea).prefWidth(604).prefHeight(200).row();
		layoutTable.add(TipBox.create(skin, information, 604)).padTop(4).row();
		layoutTable.add(createButton).padTop(4).row();

		messageArea.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Counts UTF-16 chars: "help" (4) keeps the button disabled, "help!" (5) enables
				// it.
				createButton.setDisabled(messageArea.getText().length() < 5);
			}
		});
		createButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				submitReport();
			}
		});
		return layoutTable;
	}

	@Override
	protected String getName25() {
		return new BundleText(resources, "CreateReport").get("title");
	}

	@Override
	protected boolean isReady() {
		return false;
	}

	@Override
	public Image createContent() {
		return new Image(resources.getSkin().getRegion("icon_report"));
	}

	/**
	 * Uses the given content with no preset type, so the selector is shown.
	 */
	public CreateReportPage(ConfigBuilder config, Content reportType) {
		this(config, reportType, null);
	}

	public CreateReportPage(ConfigBuilder config, Content reportType, ReportType presetType) {
		super(config);
		this.reportType = reportType;
		this.presetType = presetType;
	}
}
