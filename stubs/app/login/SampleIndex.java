// Stand-in for the app events SDK's server names: there is no dialog server here, so dialogs point at the local host.
package app.login;

public final class SampleIndex {
    private SampleIndex() {
    }

    public static String getDialogAuthority() {
        return "localhost";
    }
}
