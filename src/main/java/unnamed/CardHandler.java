/*
 * Message handler for the member-card fragment. Code 365 starts LoginActivity from the fragment's
 * activity and then calls ApplicationManage's exitSystem. Every code, 365 included, is then passed
 * on to the base Handler.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.FragmentMemberCard;
import com.example.dezhiwkc.login.LoginActivity;

public class CardHandler extends Handler {
	
	final FragmentMemberCard card;
	
	public CardHandler(FragmentMemberCard card) {
		this.card = card;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 365:
			Intent goLogin = new Intent(card.getActivity(), LoginActivity.class);
			card.startActivity(goLogin);
			ApplicationManage.getAplicationManageInstance().exitSystem();
			break;
		}
		super.handleMessage(msg);
	}

}
