package com.torrerix.component.data

import com.torrerix.component.jsonview.bean.WidgetBean

/** A page of the tab host as the backend sends it: its tabs, each a name and the widgets it shows. */
data class TabPageBean(val tabs: List<Tab> = emptyList()) {
    data class Tab(val name: String = "", val widgets: List<WidgetBean> = emptyList())
}
