/*
 * Renders leave requests with the leave day as month and day, the reason text, a combined
 * day-and-period string, and an approval state. getTime maps the period code, and the approval
 * code drives both the state view's selected flag and its label.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.LeaveEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemLeaveListAdapter extends BaseQuickAdapter<LeaveEntity,BaseViewHolder> {
    public ItemLeaveListAdapter(){
        super(R.layout.item_leave_list);
    }
    @Override
    protected void convert(BaseViewHolder holder, LeaveEntity item) {
        holder.setText(R.id.item_leaveList_time,new Date4String().date4Str(item.getLeavetimeday(),"MM月dd日"));
        holder.setText(R.id.item_leaveList_content,item.getLeavecontent());
        holder.setText(R.id.item_leaveList_leaveTime,mContext.getString(R.string.leave_leaveTime,new Date4String().date4Str(item.getLeavetimeday(),"MM月dd日")+" "+getTime(item.getLeavetime())));
        // The view is selected for any non-zero approval code, so approved and rejected requests
        // share the selected look. Only 0, pending, stays unselected.
        holder.getView(R.id.item_leaveList_state).setSelected(item.getIs_approvaled()!=0);
        // 0 is pending, 1 is approved, and any other value is shown as rejected.
        holder.setText(R.id.item_leaveList_state,item.getIs_approvaled()==0?"待审批":item.getIs_approvaled()==1?"审批通过":"审批未通过");
    }

    /**
     * 1 maps to morning and 2 to afternoon. Every other value, 0 included, is shown as a whole
     * day.
     */
    private String getTime(int leavetime) {
        return leavetime==1?"上午":leavetime==2?"下午":"全天";
    }
}
