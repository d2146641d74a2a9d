package placement;

/**
 * Where a popup stands relative to its anchor view.
 */
public class PopupPosition {

    public enum Side {
        LEFT,
        RIGHT,
        TOP,
        BUTTOM
    }
}
