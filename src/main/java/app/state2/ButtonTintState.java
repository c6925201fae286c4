/*
 * Holds tint settings for two uses. For a compound button it reapplies the stored tint list and
 * tint mode to the button's drawable. When built through the five-argument constructor,
 * getProvidedValue answers from its flag and stored value.
 */
package app.state2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.e_2;
import androidx.fragment.app.g0_2;

import widget.CompoundButtonView;

public final class ButtonTintState
 {
    public final Object owner;
    public Object tintList;
    public boolean hasTint;
    public Object tintMode;
    public boolean hasTintMode;
    public boolean initialized;

    public ButtonTintState(e_2 local, Object value, boolean hasTint, Equality equality, boolean hasTintMode) {
        this.owner = local;
        this.hasTint = hasTint;
        this.tintList = equality;
        this.hasTintMode = hasTintMode;
        this.tintMode = value;
        this.initialized = true;
    }

    public ButtonTintState(CompoundButtonView compoundButton) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTint = false;
        this.hasTintMode = false;
        this.owner = compoundButton;
    }

    public void applyTint() {
        CompoundButtonView compoundButton = (CompoundButtonView) this.owner;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        // Nothing happens without a drawable or when neither flag is set. mutate gives the
        // drawable its own state, so tinting it does not change other drawables that share that
        // state.
        if (buttonDrawable != null && (this.hasTint || this.hasTintMode)) {
            buttonDrawable = buttonDrawable.mutate();
            if (this.hasTint) {
                buttonDrawable.setTintList((ColorStateList) this.tintList);
            }
            if (this.hasTintMode) {
                buttonDrawable.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            // A stateful drawable gets the button's current drawable state back, so the new tint
            // matches states such as pressed or checked.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(compoundButton.getDrawableState());
            }
            compoundButton.setButtonDrawable(buttonDrawable);
        }
    }

    public Object getProvidedValue() {
        // With ProvidedValueFactory's arguments, hasTint is true exactly when the value is null.
        // So a(null) returns null here, and a(x) returns x.
        if (this.hasTint) {
            return null;
        }
        Object tintMode = this.tintMode;
        if (tintMode == null) {
            ErrorReporter.reportError("Unexpected form of a provided value");
            throw new g0_2(0);
        }
        return tintMode;
    }
}
