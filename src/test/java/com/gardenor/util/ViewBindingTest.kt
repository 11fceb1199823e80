/*
 * Checks the viewBinding delegate on an activity that Robolectric drives through its lifecycle.
 * PanelActivity sets a FrameLayout with ROOT_ID as its content and records each binding it
 * receives in onDestroyBinding. The test expects one binding to be kept for the activity's
 * lifetime, rooted at the view with that id. It then expects exactly one cleanup call on destroy,
 * and a new binding when the property is read after destroy.
 */
package com.gardenor.util

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.gardenor.util.databinding.BindingCleaner
import com.gardenor.util.databinding.viewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** U6: view binding delegates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingTest {

    class PanelBinding(private val view: View) : ViewBinding {
        override fun getRoot() = view

        companion object {
            @JvmStatic
            fun bind(view: View) = PanelBinding(view)
        }
    }

    class PanelActivity : ComponentActivity(), BindingCleaner<PanelBinding> {
        val binding by viewBinding<PanelActivity, PanelBinding>(ROOT_ID)
        val cleaned = mutableListOf<PanelBinding>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The id is set here because the delegate is given ROOT_ID, and the test expects the
            // binding's root to be this view.
            setContentView(FrameLayout(this).apply { id = ROOT_ID })
        }

        override fun onDestroyBinding(binding: PanelBinding) {
            cleaned += binding
        }
    }

    @Test
    fun bindingIsKeptUntilTheOwnerIsDestroyedThenCleaned() {
        // setup() creates, starts and resumes the activity, so the content view exists before the
        // binding is first read.
        val controller = Robolectric.buildActivity(PanelActivity::class.java).setup()
        val activity = controller.get()
        val first = activity.binding

        assertSame(activity.findViewById<View>(ROOT_ID), first.root)
        assertSame(first, activity.binding)

        controller.pause().stop().destroy()
        assertEquals(listOf(first), activity.cleaned)
        // Once destroyed, the old binding is not reused: reading the property again must give a
        // different instance.
        assertNotSame(first, activity.binding)
    }

    private companion object {
        const val ROOT_ID = 0x7f0a7777
    }
}
