/*
 * Handles the delete button on a row of the download list. It logs the member period saved in
 * preferences beside the item's course period. It then shows a warning that deletion cannot be
 * undone: the confirm button starts the deletion and the cancel button only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;

class DeleteConfirmListener implements View.OnClickListener {
    
    final DownloadListAdapter owner;
    
    private final DownloadInfo info;

    DeleteConfirmListener(DownloadListAdapter owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        P.systemOut(MyUtil.getPreference(owner.fragment.getActivity(), "memberperiod")+"-:-"+info.getCourseperiod());
        new AlertDialog.Builder(owner.fragment.getActivity()).setTitle("警告:删除的内容无法恢复").setMessage("是否继续执行删除操作")
                .setPositiveButton("确定", new DeleteConfirmOkListener(this, info))
                .setNegativeButton("取消", new DeleteCancelListener(this)).show();
    }
    
}
