/*
 * One callback taking the tapped address's index, so a lambda can be used.
 */
package unnamed;

/**
 * Told which address of a list was tapped, by its index in the list.
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(int index);
}
