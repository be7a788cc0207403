/*
 * Diagnostic screen with one row per network target. Each row has a status label that starts as
 * grey "checking" text. Two URLs are checked with HTTP GET, the account server is resolved through
 * its HostLoader and then pinged, and four game servers get socket pings on background threads.
 * Results come back through Gdx.app.postRunnable: latency shows in green, and a failure shows red
 * error text and is appended to errorLog. The copy button is re-enabled each frame once that log
 * has text, and it copies the log to the clipboard.
 */
package app.screens;

import app.client.ColorPalette2;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.diagnostics.HostErrorReporter;
import app.resources4.ResourceManager;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.viewport.ViewportSet;
import game.net.GameClientFactory;
import net2.HostLoader;
import net2.ServerResolverInfo;
import net2.SocketEndpoint;
import widgets3.ActorStack;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.concurrent.TimeUnit;

public class NetworkDiagnosisScreen extends AccountActionScreen {

    private final GameClientFactory accountHost;
    /**
     * Creates socket endpoints from a host and port. Callers can supply their own through the
     * second constructor; the first one builds plain SocketEndpoint objects.
     */
    private final ServerConnector connector;
    private final Clock clock;
    /**
     * Error lines from all checks. Only runnables posted to the application thread write to it, so
     * the background threads never touch it directly.
     */
    private final com.badlogic.gdx.utils.StringBuilder errorLog;
    private PaletteButton copyButton;

    public NetworkDiagnosisScreen(ResourceManager resourceManager, ViewportSet viewportSet,
                                  ScreenBuilder screenBuilder) {
        this(resourceManager, viewportSet, screenBuilder,
                (host, port) -> new SocketEndpoint(host, port));
    }

    public NetworkDiagnosisScreen(ResourceManager resourceManager, ViewportSet viewportSet,
                                  ScreenBuilder screenBuilder, ServerConnector connector) {
        super(resourceManager, viewportSet, screenBuilder);
        this.accountHost = screenBuilder.getDialogSkin();
        this.connector = connector;
        this.clock = new Clock();
        this.errorLog = new com.badlogic.gdx.utils.StringBuilder();
    }

    @Override
    String getTitle() {
        BundleText text = new BundleText(resources, "NetworkDiagnosis");
        return text.get("title");
    }

    @Override
    public void update2() {
        super.update2();
        // The button stays disabled until a check has logged an error; this relies on fillContent
        // having created it.
        copyButton.setDisabled(errorLog.isEmpty());
    }

    @Override
    void fillContent(Table content) {
        BundleText text = new BundleText(resources, "NetworkDiagnosis");
        ActorStack table = new ActorStack().setSpacing(4f);
        table.grow();
        // Each row starts its check as soon as it is created, so all checks run at the same time
        // while the screen is built.
        table.append(createUrlRow("Google Website", "https://www.google.com", text));
        table.append(createUrlRow("Game Hosts", "https://files.game.example/host/test/hosts", text));
        table.append(createHostRow("Game Account Server", accountHost.getServerResolver(), text));
        table.append(createServerRow("Game SA Blue Server", connector.create("south-america-blue.game.example", 7001), text));
        table.append(createServerRow("Game NA Lime Server", connector.create("north-america-lime.game.example", 7001), text));
        table.append(createServerRow("Game EU Green Server", connector.create("europe-green.game.example", 7001), text));
        table.append(createServerRow("Game SEA White Server", connector.create("southeast-asia-white.game.example", 7001), text));
        copyButton = ButtonFactory.bigButton(text.get("copyErrors"), resources.getSkin());
        copyButton.setName("copyErrorsButton");

        content.add(table).growX().width(453f).row();
        content.add(copyButton).padTop(4f);
        copyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(errorLog.toString());
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return MoreScreen.class;
    }

    @Override
    Image getHeaderImage() {
        return null;
    }

    private Actor createHostRow(String text, HostLoader loader, BundleText context) {
        Skin skin = resources.getSkin();
        Label label = new Label("", skin, "small");
        Actor row = buildRow(text, label, context);

        // nextHost runs on the calling thread; only the socket ping moves to a background thread.
        checkAccountServer(loader, label, context);
        return row;
    }

    private Actor createServerRow(String text, SocketEndpoint endpoint,
                                  BundleText context) {
        Skin skin = resources.getSkin();
        Label label = new Label("", skin, "small");
        Actor row = buildRow(text, label, context);

        pingInBackground(endpoint, label, context);
        return row;
    }

    private Actor buildRow(String text, Label label, BundleText context) {
        Skin skin = resources.getSkin();
        // Every row starts as grey "checking" text until its check posts a latency or an error.
        label.setText(context.get("checking"));
        label.setColor(ColorPalette2.greyColor);

        Table table = new Table();
        table.add(new Label(text, skin, "small"));
        table.add().growX();
        table.add(label);

        return table;
    }

    private Actor createUrlRow(String name, String url, BundleText context) {
        Skin skin = resources.getSkin();
        Label label = new Label("", skin, "small");
        Actor row = buildRow(name, label, context);

        checkHttpUrl(url, label, context);
        return row;
    }

    private void appendError(Throwable e) {
        while (e != null) {
            // Joins an exception and its causes on one line. For example, an Exception "Failed: x"
            // caused by an IOException logs "java.lang.Exception: Failed: x | java.io.IOException:
            // ..." and then a newline, so the next error starts its own line.
            if (!errorLog.isEmpty() && errorLog.charAt(errorLog.length - 1) != '\n') {
                errorLog.append(" | ");
            }
            errorLog.append(e.toString());
            e = e.getCause();
        }
        errorLog.append('\n');
    }

    private void showError(Label label, BundleText context, Throwable e) {
        label.setText(context.get("error"));
        label.setColor(ColorPalette2.redColor);
        appendError(e);
    }

    private static void showLatency(Label label, long millis) {
        // Digits are grouped by TextFormats, " ms" is appended, and the label turns green.
        label.setText(TextFormats.toGroupedString(millis).append(" ms"));
        label.setColor(ColorPalette2.greenColor);
    }

    private void postError(Label label, BundleText context, Throwable e) {
        Gdx.app.postRunnable(() -> showError(label, context, e));
    }

    private void postLatency(Label label, long startTime) {
        // Elapsed time is measured before posting, so queueing on the application thread is not
        // counted. TimeUnit truncates: 12,999,999 ns shows as 12 ms.
        long elapsed = clock.nanoTime() - startTime;
        long millis = TimeUnit.NANOSECONDS.toMillis(elapsed);
        Gdx.app.postRunnable(() -> showLatency(label, millis));
    }

    private void pingServer(SocketEndpoint endpoint, Label label,
                            long startTime, BundleText context) {
        try {
            // The socket is disposed at once; success means only that it opened.
            endpoint.openSocket(0, 10000).dispose();
            postLatency(label, startTime);
        } catch (Exception e) {
            Exception ae =
                    new Exception("Failed: " + endpoint.getHost(), e);
            postError(label, context, ae);
        }
    }

    private void pingInBackground(SocketEndpoint endpoint, Label label,
                                  BundleText context) {
        // startTime is taken before the thread starts, so the reported latency includes thread
        // start-up.
        long startTime = clock.nanoTime();
        // One new thread per endpoint; labels are changed only through postRunnable.
        new Thread(() -> pingServer(endpoint, label, startTime, context)).start();
    }

    private void checkAccountServer(HostLoader loader, Label label, BundleText context) {
        ServerResolverInfo info = loader.nextHost();
        if (info == null) {
            // No host left to try: the loader's collected results become one exception for this
            // row.
            Exception e = HostErrorReporter.toException(loader.drainResults());
            postError(label, context, e);
        } else {
            SocketEndpoint endpoint =
                    connector.create(info.getHost() + ".game.example", info.getPort());
            pingInBackground(endpoint, label, context);
        }
    }

    private void checkHttpUrl(String url, Label label, BundleText context) {
        Net.HttpRequest req = new Net.HttpRequest();
        req.setMethod("GET");
        // The timeout is in milliseconds, so each request waits up to ten seconds.
        req.setTimeOut(10_000);
        req.setUrl(url);
        long startTime = clock.nanoTime();
        // libGDX calls these listener methods off the render thread, so every outcome is posted
        // back through postLatency or postError.
        Gdx.net.sendHttpRequest(req, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                int code = httpResponse.getStatus().getStatusCode();
                // Only status 200 counts as reachable. A 404, for example, logs "HTTP Error: 404
                // for URL: " followed by the URL and shows the red error text.
                if (code == 200) {
                    postLatency(label, startTime);
                } else {
                    Exception e = new Exception("HTTP Error: " + code
                            + " for URL: " + url);
                    postError(label, context, e);
                }
            }
            @Override
            public void failed(Throwable t) {
                Exception e = new Exception("Failed: " + url, t);
                postError(label, context, e);
            }
            @Override
            public void cancelled() {
                Exception e = new Exception("Cancelled: " + url);
                postError(label, context, e);
            }
        });
    }

    /**
     * Seam for creating socket endpoints from a host name and port.
     */
    public interface ServerConnector {

        SocketEndpoint create(String host, int port);

    }

}
