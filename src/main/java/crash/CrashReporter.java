/*
 * Catches uncaught exceptions, prints each one, and on the first one starts a separate thread that
 * reports it to the game server. The report thread reads the server and version configs, opens a
 * GameClient session, and sends a record-exception element with the stack trace, the launcher info
 * and a details string about the player. It then polls the session, closes it and hands the
 * throwable to the wrapped default handler.
 */
package crash;

import app.client.ThrowableWrapper;
import app.dispatch.GameContextHolder;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;
import app.patch.RequestFactory;
import app.platform.LauncherInfo;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import game.net.GameClient;
import game.net.GameClientFactory;
import server.ServerConfig;
import server.VersionInfo;

public class CrashReporter implements Thread.UncaughtExceptionHandler {

	private final ResourceManager config;
	private final GameClientFactory sessionFactory;
	private final LauncherInfo clientInfo;
	private final RequestFactory listener;
	private final Thread.UncaughtExceptionHandler defaultHandler;
	private final CrashLogger logger;
	private final GameContextHolder appProvider;

	/**
	 * Created anew by each call to sendReport and stays null until then.
	 */
	private GameClient session;

	private boolean handling;
	private boolean sent;

	public CrashReporter(ResourceManager config, GameClientFactory sessionFactory, LauncherInfo clientInfo, RequestFactory listener,
						 Thread.UncaughtExceptionHandler defaultHandler,
						 CrashLogger logger,
						 GameContextHolder appProvider) {
		this.config = config;
		this.sessionFactory = sessionFactory;
		this.clientInfo = clientInfo;
		this.listener = listener;
		this.defaultHandler = defaultHandler;
		this.logger = logger;
		this.appProvider = appProvider;
	}

	/**
	 * Builds "name;x,y,z;phase" from the current game, for example a character named Hero at (10,
	 * 20, 7) gives "Hero;10,20,7;" followed by the phase. The string is also passed to the logger.
	 * Without a context it returns an empty string and logs nothing.
	 */
	private String collectInfo() {
		if (appProvider.getContext() == null) {
			return "";
		}
		GameWorld world = appProvider.getContext().getGame();
		CompassProto.Position position = world.getPlayer().getCategory();
		String charName = world.getPlayer().getOwnerName();
		String reportedInfo = new com.badlogic.gdx.utils.StringBuilder()
				.append(charName)
				.append(';')
				.append(position.getValueOne())
				.append(',')
				.append(position.getValueTwo())
				.append(',')
				.append(position.getValueThree())
				.append(';')
				.append(world.getPhase())
				.toString();
		logger.recordInfo(reportedInfo);
		return reportedInfo;
	}

	private void reportCrash(Throwable throwable) {
		sendReport(throwable);
	}

	/**
	 * Runs on the report thread and blocks until waitForSession returns, so the default handler is
	 * reached only after the session is closed.
	 */
	private void sendReport(Throwable throwable) {
		ServerConfig serverConfig = config.get("server", ServerConfig.class);
		VersionInfo versionInfo = config.get("version", VersionInfo.class);
		session = sessionFactory.connect(serverConfig, versionInfo);
		session.setRequestFactory(listener);
		session.send(SyncProto.Element.newBuilder()
				.setRecordException(SyncProto.NamedStrings.newBuilder()
						.setStackTrace(ThrowableWrapper.getStackTrace(throwable))
						.setClientInfo(clientInfo.buildProto())
						.setDetails(collectInfo()))
				.build());
		sent = true;
		waitForSession();
		session.close();
		passToDefaultHandler(throwable);
	}

	private void passToDefaultHandler(Throwable c) {
		// Because this runs on the report thread, the thread passed on is that thread and not the
		// one that threw.
		defaultHandler.uncaughtException(Thread.currentThread(), c);
	}

	private void pause() {
		try {
			Thread.sleep(1L);
		} catch (InterruptedException e) {
			// An interrupted sleep goes to the default handler, and polling continues afterwards.
			passToDefaultHandler(e);
		}
	}

	// Polls until the session yields a result or a RECORD_EXCEPTION request is seen.
	private void waitForSession() {
		while (session.getError() == null) {
			SyncProto.Request req = session.pollDecoded();
			if (req != null && req.getPayloadCase() == SyncProto.Request.PayloadCase.RECORD_EXCEPTION) {
				break;
			}
			pause();
		}
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		e.printStackTrace();
		// Only the first crash is reported; later ones are just printed.
		if (handling) {
			return;
		}
		handling = true;
		// The report runs on a new thread, so the network wait happens outside the thread that
		// crashed.
		new Thread(() -> reportCrash(e)).start();
	}
}
