package ralsarix.castiainvtools.enums;

/**
 * next() cycles SERVER_DEFAULT, CHAT, ACTION_BAR and back to SERVER_DEFAULT.
 */
public enum SkillMessageType {
    SERVER_DEFAULT("Server Default"),
    CHAT("Chat"),
    ACTION_BAR("Action Bar");

    private final String label;

    SkillMessageType(String label) {
        this.label = label;
    }

    public SkillMessageType next() {
        return values()[(ordinal() + 1) % values().length];
    }

    // The button label, e.g. "Action Bar".
    public String humanize() {
        return label;
    }
}
