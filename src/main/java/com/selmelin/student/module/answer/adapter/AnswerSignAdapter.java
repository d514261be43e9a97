/*
 * Draws a row of up to seven step icons for a question's stages. Each icon is chosen from the
 * row's list position, the item's status and the position stored by setPos. A badge on each row
 * shows the fail or in drawable depending on status. A third marker image is shown only on the row
 * last passed to setNewPos. Both positions are plain fields read on every bind, so changes appear
 * only when the list is redrawn: setNewPos redraws, setPos does not.
 */
package com.selmelin.student.module.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.QuestionStageExtBean;

public class AnswerSignAdapter extends BaseQuickAdapter<QuestionStageExtBean.QuestionStageExt, BaseViewHolder> {
    /**
     * Row drawn with its _pre icon while that row's status is -1.
     */
    private int currentPosition;
    /**
     * Row whose marker is shown. It is consulted only once isClick is true, so before the first
     * setNewPos call the marker keeps the layout's default visibility.
     */
    private int clickPosition;
    private boolean isClick;

    public AnswerSignAdapter() {
        super(R.layout.item_answer_sign);
    }

    /**
     * Only stores the index. Callers must refresh the list themselves for the highlight to move.
     */
    public void setPos(int position) {
        currentPosition = position;
    }

    /**
     * @param clickPos - 点击位置
     */
    public void setNewPos(int clickPos) {
        clickPosition = clickPos;
        isClick = true;
        // A full refresh is needed because the previously clicked row's marker must be hidden as
        // well as the new one shown.
        AnswerSignAdapter.this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionStageExtBean.QuestionStageExt item) {
        // The layout position drives both the marker check and the icon choice, so an item is
        // treated by where it sits, not by any field of its own.
        final int position = helper.getLayoutPosition();
        if (isClick) {
            if (clickPosition == position) {
                // In this adapter library, setGone's flag means visible: true shows the view and
                // false removes it from the layout.
                helper.setGone(R.id.imgView3, true);
            } else {
                helper.setGone(R.id.imgView3, false);
            }
        }

        // Status 1 shows the fail badge and 2 or 3 shows the in badge. Any other status hides the
        // badge but keeps its space, because setVisible(false) makes it invisible rather than
        // gone.
        if (item.getStatus() == 1) {
            helper.setVisible(R.id.imgView2, true);
            helper.setImageResource(R.id.imgView2, R.drawable.fail);
        } else if (item.getStatus() == 2 || item.getStatus() == 3) {
            helper.setGone(R.id.imgView2, true);
            helper.setImageResource(R.id.imgView2, R.drawable.in);
        } else {
            helper.setVisible(R.id.imgView2, false);
        }

        // Each of positions 0 to 6 has a plain icon and a _pre icon. Status -1 shows _pre only on
        // currentPosition, while any other status always shows _pre. For example, with
        // currentPosition 2 and status -1, row 2 gets answer_sign3_pre and row 3 gets
        // answer_sign4; with status 1, row 3 gets answer_sign4_pre. Positions above 6 match no
        // case and set no icon.
        switch (position) {
            case 0:
                if (item.getStatus() == -1) {
                    if (currentPosition == position) {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign1_pre);
                    } else {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign1);
                    }
                } else {
                    helper.setImageResource(R.id.imgView1, R.drawable.answer_sign1_pre);
                }
                break;
            case 1:
                if (item.getStatus() == -1) {
                    if (currentPosition == position) {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign2_pre);
                    } else {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign2);
                    }
                } else {
                    helper.setImageResource(R.id.imgView1, R.drawable.answer_sign2_pre);
                }
                break;
            case 2:
                if (item.getStatus() == -1) {
                    if (currentPosition == position) {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign3_pre);
                    } else {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign3);
                    }
                } else {
                    helper.setImageResource(R.id.imgView1, R.drawable.answer_sign3_pre);
                }
                break;
            case 3:
                if (item.getStatus() == -1) {
                    if (currentPosition == position) {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign4_pre);
                    } else {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign4);
                    }
                } else {
                    helper.setImageResource(R.id.imgView1, R.drawable.answer_sign4_pre);
                }
                break;
            case 4:
                if (item.getStatus() == -1) {
                    if (currentPosition == position) {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign5_pre);
                    } else {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign5);
                    }
                } else {
                    helper.setImageResource(R.id.imgView1, R.drawable.answer_sign5_pre);
                }
                break;
            case 5:
                if (item.getStatus() == -1) {
                    if (currentPosition == position) {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign6_pre);
                    } else {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign6);
                    }
                } else {
                    helper.setImageResource(R.id.imgView1, R.drawable.answer_sign6_pre);
                }
                break;
            case 6:
                if (item.getStatus() == -1) {
                    if (currentPosition == position) {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign7_pre);
                    } else {
                        helper.setImageResource(R.id.imgView1, R.drawable.answer_sign7);
                    }
                } else {
                    helper.setImageResource(R.id.imgView1, R.drawable.answer_sign7_pre);
                }
                break;
        }
    }
}
