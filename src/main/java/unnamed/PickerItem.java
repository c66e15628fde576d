/*
 * Entries of a picker list supply their label and chosen state through these two methods.
 */
package unnamed;

/**
 * An item of a bottom picker list: the text it shows and whether it is the chosen one.
 */
public interface PickerItem {
    String getPickerViewText();

    boolean isPickerSelected();
}
