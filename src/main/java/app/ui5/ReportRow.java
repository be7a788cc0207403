/*
 * Builds one list row for a support report. The row shows a status icon, the report number with
 * digit grouping, the title and creation time on the left, and the last reply's key and time on
 * the right. The creation time comes from the first entry and the reply from the last entry. A
 * report with no entries uses a placeholder stamped with the current time for both. The clock
 * supplies both that time and the time zone, and the package-private constructor lets a caller
 * supply the clock.
 */
package app.ui5;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

import java.util.concurrent.TimeUnit;

import app.client.DateTimeFormats;
import app.client.GameConstants;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.proto3.Messages;
import app.resources4.ResourceManager;

public class ReportRow {
	private final ResourceManager app;
	private final BundleText strings;
	private final float width;
	private final Clock clock;

	public ReportRow(ResourceManager app, float width) {
		// Uses a fresh Clock for the current time and time zone.
		this(app, width, new Clock());
	}

	// Placeholder reply stamped with the current time, used when a report has no replies.
	private Messages.Config.Header emptyReply() {
		var b = Messages.Config.Header.newBuilder();
		// Wall-clock milliseconds are truncated to whole seconds, because the timestamps are
		// formatted as seconds.
		b.setTimestamp(TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis()));
		return b.build();
	}

	private Messages.Config.Header firstReply(Messages.Config report) {
		if (report.getItemCount() == 0) {
			return emptyReply();
		}
		return report.getItem(0);
	}

	private Messages.Config.Header lastReply(Messages.Config report) {
		if (report.getItemCount() == 0) {
			return emptyReply();
		}
		return report.getItem(report.getItemCount() - 1);
	}

	/**
	 * Layers the state icon over the report icon: "icon_state_complete" when complete,
	 * "icon_state_pending" otherwise.
	 */
	private Stack statusIcon(boolean complete) {
		Skin skin = this.app.getSkin();
		Stack v = new Stack();
		v.add(new Image(skin.getRegion("icon_report")));
		v.add(new Image(skin.getRegion("icon_state_" + (complete ? "complete" : "pending"))));
		return v;
	}

	public WidgetGroup buildRow(Messages.Config report) {
		Skin skin = this.app.getSkin();

		Label idLabel = new Label("#" + TextFormats.toGroupedString(report.getAmount()), skin, "small");
		idLabel.setName("idLabel");

		Messages.Config.Header creationTime = firstReply(report);
		// The creation date is formatted to minutes, while the last reply below uses the date-time
		// formatter, both in the clock's time zone.
		String creationDateText = DateTimeFormats.formatDateMinutesFromSeconds(creationTime.getTimestamp(), this.clock.getTimeZone());

		Label authorLabel = new Label(report.getTitle(), skin, "tiny");
		authorLabel.setName("authorLabel");

		Label creationLabel = new Label(creationDateText, skin, "tiny");
		creationLabel.setName("creationDateLabel");

		Messages.Config.Header lastReply = lastReply(report);
		String lastReplyDateText = DateTimeFormats.formatDateTimeFromSeconds(
				lastReply.getTimestamp(),
				this.clock.getTimeZone());

		// The reply counts as seen only when its key equals the report title; otherwise the label
		// below is tinted warm yellow.
		boolean seen = lastReply.getKey().equals(report.getTitle());

		String lastReplyTextFormat = this.strings.get("lastReplyTemplate");
		// The "lastReplyTemplate" text is filled with the last reply's key.
		String lastReplyText = TextFormats.format(lastReplyTextFormat, lastReply.getKey());
		Label lastReplyLabel = new Label(lastReplyText, skin, "tiny");
		lastReplyLabel.setName("lastReplyLabel");

		if (!seen) {
			lastReplyLabel.setColor(GameConstants.WARM_YELLOW);
		}

		Label lastReplyDateLabel = new Label(lastReplyDateText, skin, "tiny");
		lastReplyDateLabel.setName("lastReplyDateLabel");

		Table left = new Table();
		left.defaults().left();
		left.add(authorLabel).row();
		left.add(creationLabel);

		Table row = new Table();
		row.add(statusIcon(report.getFlag())).padRight(4);
		row.add(idLabel).padRight(4);
		row.add(left);
		row.add().growX();

		Table replies = new Table();
		replies.defaults().right();
		replies.add(lastReplyDateLabel).row();
		replies.add(lastReplyLabel);

		Table everything = new Table();
		// An empty growing cell pushes the reply table to the right edge of the row it is stacked
		// over.
		everything.add().growX();
		everything.add(replies);

		Table padding = new Table();
		// Width minus 4 matches the 2-pixel padding on each side.
		padding.add(new Stack(row, everything)).prefWidth(this.width - 4).padLeft(2).padRight(2);
		return padding;
	}

	ReportRow(ResourceManager app, float width, Clock clock) {
		this.app = app;
		// Labels come from the "ReportListActor" bundle.
		this.strings = new BundleText(app, "ReportListActor");
		this.width = width;
		this.clock = clock;
	}
}
