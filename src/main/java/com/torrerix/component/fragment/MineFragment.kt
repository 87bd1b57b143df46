package com.torrerix.component.fragment

import androidx.fragment.app.Fragment

/** The "mine" tab's page that a page link of type mine opens. */
class MineFragment : Fragment()
