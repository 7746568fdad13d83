/*
 * Wraps the TabLayout and DrawerLayout listeners so a caller passes one lambda for the single
 * event it needs.
 */
package com.mx.welvitra.android.library.ext

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.tabs.TabLayout

fun TabLayout.onSelectedTabListener(onTabSelected: (TabLayout.Tab) -> Unit) =
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        // Reselecting a tab or unselecting one does not call the lambda.
        override fun onTabSelected(tab: TabLayout.Tab) = onTabSelected.invoke(tab)
        override fun onTabReselected(tab: TabLayout.Tab) {}
        override fun onTabUnselected(tab: TabLayout.Tab) {}
    })

fun DrawerLayout.setOnDrawerListener(onChange: (newState: Int) -> Unit) =
    addDrawerListener(object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        }
        override fun onDrawerStateChanged(newState: Int) {
            // Only the settling state is passed on, which happens while the drawer animates toward
            // open or closed, so onChange always receives STATE_SETTLING and idle or dragging
            // changes are dropped.
            if (newState == DrawerLayout.STATE_SETTLING) { onChange(newState) }
        }
        override fun onDrawerClosed(drawerView: View) {
        }
        override fun onDrawerOpened(drawerView: View) {
        }
    })
