/*
 * Static helpers that show modal connection dialogs on a screen's main stage. Status reasons and
 * error codes become text by formatting the enum name and looking it up in the "ConnectionStatus"
 * bundle. The LOGOUT values are shown as plain text and every other value in error tint.
 * Exceptions map to a bundle key by type, and a DnsException also gets a button that opens an
 * external download page. Closing a dialog leads to EntranceScreen, except in showException, where
 * the caller picks the next screen.
 */
package app.screens;

import app.client.ActorTints;
import app.common2.BundleText;
import app.common2.NameFormatter;
import app.proto3.Messages.Case1Message;
import app.proto4.MetricsProto;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import net2.DnsException;
import net2.ParseException;
import net2.ReadException;
import net2.StorageException;
import net2.TlsException;
import net2.ValidationException;
import net2.WriteException;
import widgets3.TextWrapper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class ConnectionStatusDialogs {

    /**
     * Reasons shown as an informational message instead of an error; this set holds only LOGOUT.
     */
    private static final Set<Case1Message.Reason> logoutStatuses =
            new HashSet<>(Collections.singletonList(Case1Message.Reason.LOGOUT));
    /**
     * The same rule for metric error codes: only LOGOUT is informational.
     */
    private static final Set<MetricsProto.ErrorNotice.ErrorCode> logoutStates =
            new HashSet<>(Collections.singletonList(MetricsProto.ErrorNotice.ErrorCode.LOGOUT));

    static void showStatus(BaseScreen screen, ResourceManager resources,
                           Case1Message.Reason packetSubtype) {
        BundleText text = new BundleText(resources, "ConnectionStatus");
        String name = NameFormatter.formatEnumName(packetSubtype);
        String message = text.get(name);
        // For example, LOGOUT gives a plain label, while any other reason gives a red-tinted
        // label; both dialogs close to EntranceScreen.
        if (logoutStatuses.contains(packetSubtype)) {
            showInfoMessage(screen, resources, message);
        } else {
            showErrorMessage(screen, resources, message);
        }
    }

    static void showStateMessage(BaseScreen screen, ResourceManager resources,
                                 MetricsProto.ErrorNotice.ErrorCode status) {
        BundleText text = new BundleText(resources, "ConnectionStatus");
        String name = NameFormatter.formatEnumName(status);
        String message = text.get(name);
        if (logoutStates.contains(status)) {
            showInfoMessage(screen, resources, message);
        } else {
            showErrorMessage(screen, resources, message);
        }
    }

    static void showOutOfSync(BaseScreen screen, ResourceManager resources) {
        BundleText text = new BundleText(resources, "ConnectionStatus");
        showErrorMessage(screen, resources, text.get("outOfSync"));
    }

    private static void showErrorMessage(BaseScreen screen, ResourceManager resources,
                                         String message) {
        // Wrapped at a preferred width of 302 so that long messages break into lines instead of
        // widening the dialog.
        Actor label = TextWrapper.wrap(ActorTints.tintError(
                new Label(message, resources.getSkin(), "small")
        ));
        label.setName("messageLabel");
        Table table = new Table();
        table.add(label).prefWidth(302f);
        showDialog(screen, EntranceScreen.class, resources, table);
    }

    private static void showInfoMessage(BaseScreen screen, ResourceManager resources,
                                        String message) {
        Actor label = TextWrapper.wrap(new Label(message, resources.getSkin(), "small"));
        label.setName("messageLabel");
        Table table = new Table();
        table.add(label).prefWidth(302f);
        showDialog(screen, EntranceScreen.class, resources, table);
    }

    private static void showDialog(BaseScreen screen, Class<? extends BaseScreen> nextClass,
                                   ResourceManager resources, Actor content) {
        BundleText text = new BundleText(resources, "ConnectionStatus");
        Skin skin = resources.getSkin();
        // result runs when the dialog's button is clicked. The parent handling runs first, then
        // the screen switches to nextClass.
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin) {
            @Override
            protected void result(Object object) {
                super.result(object);
                screen.setNextScreen(nextClass);
            }
        };
        dialog.setName("connectionStatusDialog");
        dialog.getContentTable().add(content);
        PaletteButton closeButton = ButtonFactory.bigButton(text.get("close"), skin);
        closeButton.setName("closeButton");
        // The close button is the dialog's only button, so it is what triggers result.
        dialog.button(closeButton);
        dialog.show(screen.getMainStage());
    }

    static void showException(BaseScreen screen, Class<? extends BaseScreen> nextClass,
                              ResourceManager resources, Exception e) {
        Table content = createErrorTable(resources, e);
        showDialog(screen, nextClass, resources, content);
    }

    private static PaletteButton createUpdateButton(ResourceManager resources, BundleText text,
                                                    Exception e) {
        // Only a DnsException gets an action button. For every other exception this returns null,
        // and createErrorTable adds no row for it.
        if (!(e instanceof DnsException)) {
            return null;
        }
        Skin skin = resources.getSkin();
        PaletteButton button = ButtonFactory.bigSensitiveButton(text.get("update"), skin);
        button.setName("actOnErrorButton");
        button.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                Gdx.net.openURI("https://game.example#download");
            }
        });
        return button;
    }

    /**
     * Builds the red error label plus the optional update button. BaseConnectScreen places the
     * table inside its own dialog, while showException puts it in a new one.
     */
    public static Table createErrorTable(ResourceManager resources, Exception e) {
        BundleText text = new BundleText(resources, "ConnectionStatus");
        String message = errorText(text, e);
        Label label = ActorTints.tintError(
                new Label(message, resources.getSkin(), "small")
        );
        label.setName("connectionErrorLabel");
        PaletteButton updateButton = createUpdateButton(resources, text, e);

        Table table = new Table();
        table.add(TextWrapper.wrap(label)).prefWidth(302f).row();
        if (updateButton != null) {
            table.add(updateButton).padTop(4f).row();
        }

        return table;
    }

    /**
     * The checks run top to bottom and the first matching type wins, which matters if any of these
     * exceptions extend one another. A null or any unlisted exception falls through to
     * "unknownError".
     */
    private static String errorKey(Exception e) {
        if (e instanceof StorageException) {
            return "unavailableError";
        } else if (e instanceof DnsException) {
            return "oldVersionError";
        } else if (e instanceof TlsException) {
            return "serverUpdatingError";
        } else if (e instanceof ReadException) {
            return "invalidFingerprintError";
        } else if (e instanceof ParseException) {
            return "timeoutError";
        } else if (e instanceof ValidationException) {
            return "corruptedConnectionError";
        } else if (e instanceof WriteException) {
            return "noHostFoundError";
        }
        return "unknownError";
    }

    private static String errorText(BundleText text, Exception e) {
        String key = errorKey(e);
        return text.get(key);
    }

}
