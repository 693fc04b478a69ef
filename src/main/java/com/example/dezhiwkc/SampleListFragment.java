/*
 * Supplies the left menu's function list. Each title resource becomes a SampleListItem that
 * carries its index, and a small adapter shows it by inflating one row layout. A tap forwards that
 * index to MainActivity.showScreen, so the host activity must be MainActivity.
 */
package com.example.dezhiwkc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.SampleListItem;

/**
 * 左边菜单的功能列表
 */
public class SampleListFragment extends ListFragment {

	/** 菜单项，位置同 Global.WHERE_TO_GO 的编号 */
	private static final int[] TITLES = { R.string.action_classlist, R.string.action_collection,
			R.string.action_download, R.string.action_mypackage, R.string.action_settings,
			R.string.action_share, R.string.action_membercard, R.string.action_member };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.list, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		SampleAdapter adapter = new SampleAdapter(getActivity());
		// The loop index becomes the item's position, so reordering TITLES changes which screen
		// each row opens.
		for (int i = 0; i < TITLES.length; i++) {
			adapter.add(new SampleListItem(this, getString(TITLES[i]), i));
		}
		setListAdapter(adapter);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The item's stored position, not the list position, picks the screen; the two are equal
		// while the adapter holds only the items added in the loop.
		SampleListItem item = (SampleListItem) getListAdapter().getItem(position);
		((MainActivity) getActivity()).showScreen(item.position);
	}

	private class SampleAdapter extends ArrayAdapter<SampleListItem> {

		SampleAdapter(Context context) {
			// Resource 0 is passed because getView inflates its own row layout instead of using a
			// default one.
			super(context, 0);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused, and only their title text is reset.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.row, parent, false);
			}
			TextView title = (TextView) convertView.findViewById(R.id.row_title);
			title.setText(getItem(position).title);
			return convertView;
		}
	}
}
