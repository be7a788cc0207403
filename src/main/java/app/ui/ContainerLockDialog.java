/*
 * Builds and shows a dialog explaining why a locked button cannot be used yet. It asks
 * ItemRequirements for the button's level requirement, day requirement and remaining hours. It
 * then picks one of three message, detail and icon variants. The layout is a summary row (icon
 * plus short detail) above a wrapped, highlighted explanation, with a single OK button. The dialog
 * is shown on the given stage at once.
 */
package app.ui;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.common3.InterfaceProto;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import app.resources4.ResourceManager;
import java.util.concurrent.TimeUnit;
import widgets3.TextWrapper;

public class ContainerLockDialog {
  public static void showContainerLockDialog(ResourceManager rc, Stage ui, InterfaceProto.ButtonList.ButtonId containerId, Image icon,
                                             long clientClockSeconds, Clock clock) {
    Skin skin = rc.getSkin();
    BundleText msgs = new BundleText(rc, "ContainerLock");
    AnimatedDialog dlg = new AnimatedDialog(msgs.get("title"), skin, "noStageBackground");
    dlg.setName("containerLockDialog");
    dlg.setTitleContent(icon, dlg.getTitleLabel(), null);

    // Each lookup falls back to 0 when the button has no requirement of that kind, which drives
    // the branch choice below.
    int itemLevel = ItemRequirements.getLevelRequirement(containerId);
    int itemDays = ItemRequirements.getDaysRequirement(containerId);
    int hoursLeft = ItemRequirements.getHoursLeft(containerId, clientClockSeconds, clock);
    // The hour count is turned into seconds before formatting, so 30 hours becomes 108000 seconds.
    String timeLast = DateTimeFormats.formatDuration(TimeUnit.HOURS.toSeconds(hoursLeft), rc);

    String message;
    String shortDetails;
    String iconName;
    // A nonzero level requirement wins over a day requirement. Only when both are 0 does the
    // generic "soon" message apply.
    if (itemLevel != 0) {
      message = TextFormats.format(msgs.get("levelRequirementTemplate"), itemLevel);
      shortDetails = Integer.toString(itemLevel);
      iconName = "icon_status";
    } else if (itemDays != 0) {
      message = TextFormats.format(msgs.get("daysRequirementTemplate"), timeLast);
      shortDetails = timeLast;
      // The session icon is used whenever the hour count is not exactly 0, including negative
      // counts once the time has passed.
      iconName = hoursLeft != 0 ? "icon_session" : "icon_experience";
    } else {
      message = msgs.get("miscRequirement");
      shortDetails = msgs.get("soon");
      iconName = hoursLeft != 0 ? "icon_session" : "icon_experience";
    }

    // Only the long explanation is tinted; the short detail next to the icon keeps the plain small
    // style.
    Label label = ActorTints.tintHighlight(new Label(message, skin, "small"));
    label.setName("label");
    Label shortLabel = new Label(shortDetails, skin, "small");
    shortLabel.setName("shortLabel");

    Table summaryTable = new Table();
    summaryTable.add(new Image(skin, iconName));
    summaryTable.add(shortLabel).row();

    Table contentTable = dlg.getContentTable();
    contentTable.add(summaryTable).row();
    // The explanation wraps at a preferred width of 302 and sits 4 units below the summary row.
    contentTable.add(TextWrapper.wrap(label)).prefWidth(302).padTop(4).row();

    // The OK button is the only button, so dismissing the dialog is the only action offered.
    dlg.button(ButtonFactory.bigButton(msgs.get("ok"), skin));
    dlg.show(ui);
  }
}
