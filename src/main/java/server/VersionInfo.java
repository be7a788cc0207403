/*
 * A plain holder with getters only and no setters. Its strings start as null and its ints as 0
 * until the code that reads the asset fills them, and every getter returns the stored value
 * unchanged.
 */
package server;

/**
 * Client version read from the "version" asset. The last four values go into the handshake as
 * they are.
 */
public class VersionInfo {
    private String versionString;
    private int major;
    private int minor;
    private String environmentName;
    private int port;
    private int level;
    private int count;
    private int priority;

    /**
     * Null when the asset gave no version string.
     */
    public String getVersionString() {
        return versionString;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    /**
     * Names the host list to fetch, for example "live".
     */
    public String getEnvironmentName() {
        return environmentName;
    }

    public int getPort() {
        return port;
    }

    public int getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }

    public int getPriority() {
        return priority;
    }
}
