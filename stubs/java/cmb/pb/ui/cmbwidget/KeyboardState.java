package cmb.pb.ui.cmbwidget;

/** Stand-in for a piece of the CMB bank keyboard SDK that the tree lacks: the keyboard's state (CmbKeyboard). Nothing in the app reaches it. */
public enum KeyboardState {
    DEFAULT
}
