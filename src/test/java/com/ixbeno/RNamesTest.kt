/*
 * Scans the app's Kotlin and Java sources for R.type.name references and checks each one by
 * reflection against the nested classes of com.ixbeno.R.
 */
package com.ixbeno

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test

/** Every R.<type>.<name> that the app's sources name exists in the R that aapt makes from src/main/res. */
class RNamesTest {
    @Test
    fun everyResourceNameTheCodeUsesExists() {
        // The lookbehind skips qualified forms such as android.R.string.ok, so only bare R.
        // references are checked.
        val reference = Regex("""(?<![\w.])R\.(anim|array|attr|bool|color|dimen|drawable|id|integer|layout|menu|mipmap|raw|string|style|styleable|xml)\.(\w+)""")
        val names = File("../../src/main/java").walk()
            .filter { (it.extension == "kt" || it.extension == "java") && !it.name.matches(Regex("""R(\.\d)?\.java""")) }
            .flatMap { file -> reference.findAll(file.readText()).map { it.groupValues[1] to it.groupValues[2] } }
            .toSortedSet(compareBy({ it.first }, { it.second }))
        // Guards against a wrong working directory, where the walk finds nothing and the test
        // would pass empty.
        assertTrue("no R references found", names.size > 1000)
        val missing = names.filter { (type, name) ->
            runCatching { Class.forName("com.ixbeno.R\$$type").getField(name) }.isFailure
        }
        assertTrue("missing in R: $missing", missing.isEmpty())
    }
}
