/*
 * Pairs a name string with an androidx Fragment instance; both come from the constructor and can
 * be replaced later through setters.
 */
package com.selmelin.student.data.module;

import androidx.fragment.app.Fragment;

public class FragmentBean {

	private String name;
	private Fragment fragment;

	public FragmentBean(String name, Fragment fragment) {
		this.name = name;
		this.fragment = fragment;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public String getName() {
		return name;
	}

	public Fragment getFragment() {
		return fragment;
	}
}
