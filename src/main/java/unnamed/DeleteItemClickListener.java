/*
 * Handles the delete button on a finished-download row by showing an undo-impossible warning. Its
 * confirm button chains to DeleteItemThread for this row's DownloadInfo, and its cancel button
 * just closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.example.dezhiwkc.entity.DownloadInfo;

class DeleteItemClickListener implements View.OnClickListener {
    
    final DownloadedListAdapter owner;
    
    private final DownloadInfo info;
    
    DeleteItemClickListener(DownloadedListAdapter owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(owner.fragment.getActivity()).setTitle("警告:删除的内容无法恢复").setMessage("是否继续执行删除操作")
                .setPositiveButton("确定", new DeleteItemConfirmListener(this, info))
                .setNegativeButton("取消", new DeleteItemCancelListener(this)).show();
    }


}
