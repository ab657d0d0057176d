/*
 * Shows each survey question, an OptionEntity, with its answer choices in a ListView and records
 * what the user picks. Choices come from the flat answer list given to setAnswerEntities, filtered
 * by question id on each bind. Picks are kept in checkedOptionEntities, one CheckedOptionEntity
 * per row position, built by setCheckedOptionEntities. That call must use the same list, in the
 * same order, as the adapter data and must come before the user taps, since binding and clicks
 * index the records by row position. getCheckedOptionEntities hands out that list so the picks can
 * be read.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.AnswerEntity;
import com.zaltarex.hepcentralizedclass_student.entity.CheckedOptionEntity;
import com.zaltarex.hepcentralizedclass_student.entity.OptionEntity;

import java.util.ArrayList;

public class ItemSurveyCountAnswerAdapter extends BaseQuickAdapter<OptionEntity, BaseViewHolder> {
    private ArrayList<CheckedOptionEntity> checkedOptionEntities;
    private ArrayList<AnswerEntity> answerEntities;
    public ItemSurveyCountAnswerAdapter() {
        super(R.layout.item_surveycountanswer);
        answerEntities = new ArrayList<>();
        checkedOptionEntities = new ArrayList<>();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter.
     */
    public void setAnswerEntities(ArrayList<AnswerEntity> answerEntities) {
        this.answerEntities.clear();
        this.answerEntities.addAll(answerEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OptionEntity item) {
        // Captured once at bind time; the click listener below uses this value to choose which
        // record to change.
        final int position = helper.getLayoutPosition();
        helper.setText(R.id.item_surveyCountAnswer_title,item.getContent());
        //1 单选，其余多选
        helper.setText(R.id.item_surveyCountAnswer_type,"1".equals(item.getQuestion_type())?"(单选题)":"(多选题)");
        final ArrayList<AnswerEntity> itemAnswers = getItemAnswerEntities(item.getId());
        // A new option adapter is made on each bind from the answers of this question only.
        final SurveyAnswerOptionItemAdapter adapter = new SurveyAnswerOptionItemAdapter(mContext,itemAnswers);
        ((ListView)helper.getView(R.id.item_surveyCountAnswer_listview)).setChoiceMode("1".equals(item.getQuestion_type())?ListView.CHOICE_MODE_SINGLE:ListView.CHOICE_MODE_MULTIPLE);
        ((ListView)helper.getView(R.id.item_surveyCountAnswer_listview)).setAdapter(adapter);
        // Show the options already stored for this question as checked again after a rebind.
        if (position < checkedOptionEntities.size()) {
            // For example, a record holding ["12"] with choices of ids 11 and 12 unchecks index 0
            // and checks index 1.
            for (int j = 0; j < itemAnswers.size(); j++) {
                ((ListView)helper.getView(R.id.item_surveyCountAnswer_listview)).setItemChecked(j, checkedOptionEntities.get(position).getAnswerIds().contains(itemAnswers.get(j).getId()+""));
            }
        }
        ((ListView)helper.getView(R.id.item_surveyCountAnswer_listview)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // Single choice: the ListView has already moved the check to the tapped row, so
                // the record is cleared and set to that one id.
                if("1".equals(item.getQuestion_type())){
                    int _position = ((ListView)helper.getView(R.id.item_surveyCountAnswer_listview)).getCheckedItemPosition();
                    checkedOptionEntities.get(position).getAnswerIds().clear();
                    checkedOptionEntities.get(position).getAnswerIds().add(itemAnswers.get(_position).getId()+"");
                }else{
                    // Multiple choice: the tapped row's new check state decides whether its id is
                    // added to or removed from the record.
                    if (((ListView)helper.getView(R.id.item_surveyCountAnswer_listview)).getCheckedItemPositions().get(i)) {
                        checkedOptionEntities.get(position).getAnswerIds().add(itemAnswers.get(i).getId()+"");
                    } else   {
                        checkedOptionEntities.get(position).getAnswerIds().remove(itemAnswers.get(i).getId()+"");
                    }
                }
            }
        });
    }

    /**
     * 为每个问题创建一条已选答案记录
     */
    public void setCheckedOptionEntities(ArrayList<OptionEntity> optionEntityArrayList){
        // Starts again on every call (a refresh gives the whole list again). Records follow the
        // order of the given list.
        checkedOptionEntities.clear();
        for (int i = 0; i < optionEntityArrayList.size(); i++) {
            CheckedOptionEntity checkedOptionEntity = new CheckedOptionEntity();
            checkedOptionEntity.setQuestionId(optionEntityArrayList.get(i).getId());
            checkedOptionEntities.add(checkedOptionEntity);
        }
    }
    /**
     * Returns a new list of the answers whose question_id equals questionId, in their original
     * order; it is empty when none match.
     */
    private ArrayList<AnswerEntity> getItemAnswerEntities(int questionId){
        ArrayList<AnswerEntity> answerEntityArrayList = new ArrayList<>();
        for (int i = 0; i < answerEntities.size(); i++) {
            if(answerEntities.get(i).getQuestion_id()==questionId)
                answerEntityArrayList.add(answerEntities.get(i));
        }
        return answerEntityArrayList;
    }

    /**
     * Returns the adapter's own list, not a copy, so later taps keep changing what the caller
     * holds.
     */
    public ArrayList<CheckedOptionEntity> getCheckedOptionEntities() {
        return checkedOptionEntities;
    }
}
