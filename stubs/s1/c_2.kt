// Stand-in for a minified name of Compose's AnnotatedString: t0 builds one from plain text, handing on to it.
package s1

import androidx.compose.ui.text.AnnotatedString

object c_2 {
    @JvmStatic
    fun t0(text: String): AnnotatedString = AnnotatedString(text)
}
