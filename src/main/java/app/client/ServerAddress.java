package app.client;

import app.common2.BaseConfig;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.io.File;
import java.net.InetSocketAddress;

/**
 * Server address JSON.
 *
 */
public class ServerAddress extends BaseConfig {

    /**
     * The settings file: one in local storage stands before the one shipped with the assets.
     */
    private static final String FILE_NAME = "server.json";

    /**
     * Fields are filled from config data, and there are no setters.
     */
    private InetSocketAddress address;
    private boolean useProxy;
    private String hostName;
    private boolean useSsl;
    private String publicKey;
    private long readStamp = -1;

    /** The app's local storage folder (Gdx.files.local's), or null to use Gdx.files. */
    private final File localDir;

    public ServerAddress() {
        this(null);
    }

    /**
     * Reads the local settings from the given folder, so they are known before the backend sets
     * Gdx.files (the launcher builds this before initialize).
     */
    public ServerAddress(File localDir) {
        this.localDir = localDir;
        refresh();
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    public boolean isUseProxy() {
        return useProxy;
    }

    public String getHostName() {
        return hostName;
    }

    public boolean isUseSsl() {
        return useSsl;
    }

    /**
     * The server's own public key, when the settings give one.
     */
    public String getPublicKey() {
        return publicKey;
    }

    /**
     * Reads the settings again when the file has changed since the last read. A port of 0 leaves
     * the address empty, so the servers are taken from the host lists.
     */
    public void refresh() {
        FileHandle file = localDir != null ? new FileHandle(new File(localDir, FILE_NAME))
                : Gdx.files != null ? Gdx.files.local(FILE_NAME) : null;
        if ((file == null || !file.exists()) && Gdx.files != null) {
            file = Gdx.files.internal(FILE_NAME);
        }
        if (file == null || !file.exists() || file.lastModified() == readStamp) {
            return;
        }
        readStamp = file.lastModified();
        JsonValue json = new JsonReader().parse(file);
        hostName = json.getString("hostName", null);
        int port = json.getInt("port", 0);
        address = hostName != null && port > 0 ? InetSocketAddress.createUnresolved(hostName, port) : null;
        useProxy = json.getBoolean("useProxy", false);
        useSsl = json.getBoolean("useSsl", false);
        String key = json.getString("publicKey", "");
        publicKey = key.isEmpty() ? null : key;
    }
}
