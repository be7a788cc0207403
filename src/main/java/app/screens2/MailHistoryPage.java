/*
 * Shows the player's mail history as a list of rows, newest first, with a tooltip giving details
 * of the selected mail. buildContent shows a waiting label, records the current history object and
 * sends a history request for the current place position. isReady is polled. It pops the page when
 * there is no place position, and it rebuilds only when the manager returns a different history
 * object than the one recorded. The mails array is sorted and turned into labels in the same
 * order, so a list index picks the matching mail in getSelectedMail.
 */
package app.screens2;

import app.client.DateTimeFormats;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.Messages.Progress;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ImageListView;

import details.DetailsTooltips;
import details.MailDetailsPanel;

import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.TimeZone;

public class MailHistoryPage extends StageDialog {
	private Container<Actor> mailContainer;
	private ImageListView<String> mailList;
	/**
	 * Last history object seen; compared by reference in isReady to detect a new reply.
	 */
	private Messages.Case13Message.HistoryRequest mailHistory;
	private final Clock timeZoneProvider;
	/**
	 * Sorted copy of the results; row i of mailList shows mails.get(i).
	 */
	private final Array<Progress> mails;

	public MailHistoryPage(ConfigBuilder config) {
		this(config, new Clock());
	}

	/**
	 * Descending by offset: offsets 100 and 200 sort as 200 then 100. Long.compare avoids the
	 * overflow a subtraction could hit.
	 */
	private int compareByTime(Progress p1, Progress p2) {
		return Long.compare(p2.getOffset(), p1.getOffset());
	}

	/**
	 * Builds a new pair for each row, since a scene2d actor can sit in only one parent at a time.
	 */
	private Array<Image> buildMailIcons() {
		Skin skin = resources.getSkin();
		Array<Image> mailIcons = new Array<>();
		mailIcons.add(new Image(skin.getRegion("icon_mail")));
		mailIcons.add(new Image(skin.getRegion("icon_state_complete")));
		return mailIcons;
	}

	private Progress getSelectedMail() {
		// -1 means nothing is selected, and the tooltip panel then gets null.
		if (mailList.getSelectedIndex() == -1) {
			return null;
		}
		return mails.get(mailList.getSelectedIndex());
	}

	private void refreshList() {
		Skin skin = resources.getSkin();
		BundleText text = new BundleText(resources, "MailHistory");
		Array<String> labels = new Array<>();
		Array<Array<Image>> cellsList = new Array<>();
		TimeZone timeZone = timeZoneProvider.getTimeZone();
		for (Progress mail : mails) {
			// Offsets are formatted as seconds in the Clock's time zone.
			String dateTime = DateTimeFormats.formatDateTimeFromSeconds(mail.getOffset(), timeZone);
			labels.add(TextFormats.format(text.get("entry"), mail.getTitle(), mail.getSubtitle(), dateTime));
			cellsList.add(buildMailIcons());
		}
		// Each refresh builds a new list and replaces the container's content, so the tooltip
		// listener is attached again to the new list.
		mailList = new ImageListView<>(skin);
		mailList.setName("mailList");
		mailList.setItems(labels);
		mailList.setCells(cellsList);
		ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(mailList, skin, "semiTransparent");

		Table contentTable = new Table();
		contentTable.add(scrollPane).prefWidth(604).prefHeight(350).row();
		mailContainer.setActor(contentTable);
		centerWindow();

		MailHistoryPage page = this;
		// The selection is read through a method reference, so the tooltip shows whatever row is
		// selected when it appears.
		MailDetailsPanel detailsPanel = new MailDetailsPanel(manager, resources, tracker, settings, page::getSelectedMail);
		mailList.addListener(DetailsTooltips.plainTooltip(detailsPanel));
	}

	private void requestMails() {
		stageController.send(Envelope.Request.newBuilder()
				.setMisc(Messages.Envelope.newBuilder()
						.setMail(Messages.Command.newBuilder()
								.setValue(manager.getPlacePosition())
								.setHistory(Messages.Command.CommandHistory.getDefaultInstance())))
				.build());
	}

	@Override
	protected Actor buildContent() {
		Skin skin = resources.getSkin();
		BundleText text = new BundleText(resources, "MailHistory");
		Label loading = new Label(text.get("pleaseWait"), skin, "small");
		mailContainer = new Container<>(loading);
		// Recording the object before the request means isReady rebuilds only once the manager
		// holds a different one.
		mailHistory = manager.getHistoryRequest();
		requestMails();
		return mailContainer;
	}

	@Override
	protected String getName25() {
		return new BundleText(resources, "MailHistory").get("title");
	}

	@Override
	protected boolean isReady() {
		// Without a place position the page closes itself.
		if (manager.getPlacePosition() == null) {
			containerManager.popTo(this);
			return false;
		}
		// Check if new mails were received
		if (mailHistory == manager.getHistoryRequest()) {
			return false;
		}
		mailHistory = manager.getHistoryRequest();
		mails.clear();
		for (Progress mail : mailHistory.getResultsList()) {
			mails.add(mail);
		}
		MailHistoryPage page = this;
		mails.sort(page::compareByTime);

		refreshList();
		// Returns false on every path, including after a rebuild.
		return false;
	}

	@Override
	public Image createContent() {
		return new Image(resources.getSkin().getRegion("icon_mail"));
	}

	/**
	 * Takes the Clock used for the time zone; the public constructor passes a new Clock.
	 */
	MailHistoryPage(ConfigBuilder config, Clock timeZoneProvider) {
		super(config);
		this.timeZoneProvider = timeZoneProvider;
		this.mails = new Array<>();
	}
}
