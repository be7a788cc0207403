/*
 * Enumerates client commands, each carrying a label, a numeric id and a command string exposed
 * through plain getters; the enum offers no lookup from an id or a string back to a constant.
 */
package app.client;

public enum ClientCommand {
    /**
     * In every constant the label and the command are the same string, so getLabel and getCommand
     * return equal text.
     */
    CHAT("chat", 31, "chat"),
    INVENTORY("inventory", 37, "inventory"),
    MINIMAP("minimap", 41, "minimap"),
    CONTAINERS("containers", 43, "containers"),
    FOLLOW("follow", 142, "follow"),
    CLOSE_WINDOW("closeWindow", 45, "closeWindow"),
    ATTACK_CREATURE("attackCreature", 62, "attackCreature"),
    START_MESSAGE("startMessage", 66, "startMessage"),
    NEXT_CHAT("nextChat", 61, "nextChat"),
    OPTIONS("options", 111, "options"),
    SCREENSHOT("screenshot", 120, "screenshot"),
    TARGET_FRIEND("targetFriend", 55, "targetFriend"),
    CANCEL_ATTACK("cancelAttack", 74, "cancelAttack"),
    ;

    private final String label;
    private final int id;
    private final String command;

    ClientCommand(String label, int id, String command) {
        this.label = label;
        this.id = id;
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
