package com.gardenor.optimusprime

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/**
 * What a screen shows, read the way a person would: the texts of shown views and of Compose
 * nodes, and a click on a Compose node by its text.
 */
object ScreenTexts {

    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // The clock moves on too, so that frames (layout passes) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    fun texts(root: View): List<String> = ArrayList<String>().also { out ->
        views(root).forEach { v ->
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewRootForTest && v.view.isShown) nodes(v.semanticsOwner.unmergedRootSemanticsNode).forEach { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            }
        }
    }

    fun click(root: View, text: String): Boolean {
        views(root).filterIsInstance<ViewRootForTest>().forEach { r ->
            nodes(r.semanticsOwner.unmergedRootSemanticsNode).forEach { n ->
                val shown = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
                // The clickable node holds the text or is its parent.
                val target = if (shown) generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } else null
                if (target != null) return target.config[SemanticsActions.OnClick].action?.invoke() == true
            }
        }
        return false
    }

    /** Whether the Compose node showing this text, or one of its parents (a tab), is selected. */
    fun selected(root: View, text: String): Boolean = views(root).filterIsInstance<ViewRootForTest>().any { r ->
        nodes(r.semanticsOwner.unmergedRootSemanticsNode).any { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Selected) == true }
        }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
}
