package cmb.pb.ui.cmbwidget;

/** Stand-in for a piece of the CMB bank keyboard SDK that the tree lacks: a listener type named by CmbKeyboard/CmbPwdEditText fields only. Nothing in the app reaches it. */
public interface KeyboardListener {
}
