package model;

/**
 * One choice of a settings list: the text shown and the value it stands for.
 */
public class OptionItem {
    public final String text;
    public final Object value;

    public OptionItem(String text, Object value) {
        this.text = text;
        this.value = value;
    }
}
