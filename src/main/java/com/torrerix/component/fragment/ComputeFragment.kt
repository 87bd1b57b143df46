package com.torrerix.component.fragment

import androidx.fragment.app.Fragment

/** The compute challenge's page inside its widget; the widget hands it its data in the arguments. */
class ComputeFragment : Fragment()
