/*
 * Implements a view attach-state listener for a target and a kind number dc, but both attach and
 * detach callbacks throw UnsupportedOperationException, whose message includes dc; the six private
 * stub handlers have empty bodies.
 */
package app.attachlisteners

import android.view.View

public class AttachStateListener(val target: Any, val dc: Int): View.OnAttachStateChangeListener{

    override fun onViewDetachedFromWindow(v: View?) {
        // Throws as soon as the view leaves a window, so a view holding this listener fails at
        // that point.
        throw UnsupportedOperationException("AttachStateListener kind $dc is library code (AttachStateListener.library.kt)")
    }

    override fun onViewAttachedToWindow(v: View?) {
        throw UnsupportedOperationException("AttachStateListener kind $dc is library code (AttachStateListener.library.kt)")
    }

    private fun stubHandle1(v:View?){
    }

    private fun stubHandle2(v:View?){
    }

    private fun stubHandle3(v:View?){
    }

    private fun stubHandle4(v:View?){
    }

    private fun stubHandle5(v:View?){
    }

    private fun stubHandle6(v:View?){
    }
}
