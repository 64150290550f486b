package com.tornebex.vcs.live.res

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tornebex.vcs.live.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.Modifier

/** Issue 5: every layout of the app inflates, and one with a binding tag binds through DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesAndBindsWithAllItsViews() {
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        // activity_main starts the app's nav graph (the splash needs MyApp): every page test inflates it in MainActivity
        val layouts = File("src/main/res/layout").listFiles()!!.filter { it.name.endsWith(".xml") && it.name != "activity_main.xml" }
        for (file in layouts) {
            val name = file.nameWithoutExtension
            val id = R.layout::class.java.getField(name).getInt(null)
            if ("<layout" in file.readText()) {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                assertNotNull(name, binding)
                binding!!.javaClass.superclass.declaredFields // the binding class's view fields
                    .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .forEach { assertNotNull("$name: ${it.name}", it.get(binding)) }
            } else {
                inflater.inflate(id, null, false)
            }
        }
    }
}
