/*
 * Declares the activity-level Dagger component that fills the @Inject members of the app's
 * screens, with one members-injection method per activity or fragment type. An instance is built
 * from an ActivityModule plus an ApplicationComponent. Through that dependency it can see only the
 * bindings ApplicationComponent exposes: the application Context and the Application. Bindings
 * scoped @PerActivity are created once per component instance and shared by everything injected
 * through that same instance. Injected fields are set only by a call to the matching inject method
 * with the instance, so any code that reads them must run after that call.
 */
package com.selmelin.student.injection.component;

import com.selmelin.student.injection.module.ActivityModule;
import com.selmelin.student.injection.scope.PerActivity;
import com.selmelin.student.jpush.JPushDialogActivity;
import com.selmelin.student.module.CourseMoreActivity;
import com.selmelin.student.module.answer.AnswerActivity;
import com.selmelin.student.module.answer.AnswerDialogActivity;
import com.selmelin.student.module.answer.AnswerFragment;
import com.selmelin.student.module.answer.AnswerSignActivity;
import com.selmelin.student.module.answer.AnswerSignDialogActivity;
import com.selmelin.student.module.answer.ComplainQuestionActivity;
import com.selmelin.student.module.answer.KnowAnswerActivity;
import com.selmelin.student.module.answer.MeAnswerDetailsActivity;
import com.selmelin.student.module.answer.PayActivity;
import com.selmelin.student.module.answer.TestAnswerActivity;
import com.selmelin.student.module.answer.adapter.CardDialogActivity;
import com.selmelin.student.module.course.BuyCourseCardActivity;
import com.selmelin.student.module.course.CoachCardDetailsActivity;
import com.selmelin.student.module.course.CourseFragment;
import com.selmelin.student.module.course.CreateCourseActivity;
import com.selmelin.student.module.course.EduGroupFragment;
import com.selmelin.student.module.course.MeCourseDetailsActivity;
import com.selmelin.student.module.course.PrivateCourseFragment;
import com.selmelin.student.module.course.PrivateCourseMoreActivity;
import com.selmelin.student.module.course.SubjectFragment;
import com.selmelin.student.module.course.TeacherActivity;
import com.selmelin.student.module.course.TeacherListActivity;
import com.selmelin.student.module.course.TeacherRecFragment;
import com.selmelin.student.module.course.details.InstructionFragment;
import com.selmelin.student.module.course.details.PrivateCourseOrderActivity;
import com.selmelin.student.module.course.details.PrivateDetailsActivity;
import com.selmelin.student.module.course.details.ProductionFragment;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.course.edu.EduCourseOrderActivity;
import com.selmelin.student.module.course.edu.ExaminePdfActivity;
import com.selmelin.student.module.course.edu.JGBuySuccessActivity;
import com.selmelin.student.module.course.edu.JGCourseDetailsActivity;
import com.selmelin.student.module.course.edu.JGCourseExplainFragment;
import com.selmelin.student.module.course.edu.JGCourseFragment;
import com.selmelin.student.module.course.edu.JGCourserMoreActivity;
import com.selmelin.student.module.course.edu.JGDetailsActivity;
import com.selmelin.student.module.course.edu.JGIntroduceFragment;
import com.selmelin.student.module.course.edu.JGLiveFragment;
import com.selmelin.student.module.course.edu.JGOfflineCourseDetailsActivity;
import com.selmelin.student.module.course.edu.JGOfflineFragment;
import com.selmelin.student.module.course.edu.JGPlaybackFragment;
import com.selmelin.student.module.course.edu.JGVideoFragment;
import com.selmelin.student.module.course.edu.PdfListActivity;
import com.selmelin.student.module.course.schedule.CourseOrderActivity;
import com.selmelin.student.module.home.HomeFragment;
import com.selmelin.student.module.home.LiveListActivity;
import com.selmelin.student.module.main.DialogActivity;
import com.selmelin.student.module.main.DialogCardActivity;
import com.selmelin.student.module.main.ExamH5Activity;
import com.selmelin.student.module.main.H5Activity;
import com.selmelin.student.module.main.Html5VideoAutoPlay;
import com.selmelin.student.module.main.MainActivity;
import com.selmelin.student.module.main.ShowPictureActivity;
import com.selmelin.student.module.main.bank.AccountActivity;
import com.selmelin.student.module.main.bank.TradeRecordActivity;
import com.selmelin.student.module.main.live.LiveActivity;
import com.selmelin.student.module.main.live.RatingActivity;
import com.selmelin.student.module.main.login.BindActivity;
import com.selmelin.student.module.main.login.GradeSelectActivity;
import com.selmelin.student.module.main.login.LoginActivity;
import com.selmelin.student.module.main.search.SearchActivity;
import com.selmelin.student.module.main.search.SearchCourseFragment;
import com.selmelin.student.module.main.search.SearchResultActivity;
import com.selmelin.student.module.main.search.SearchTeacherFragment;
import com.selmelin.student.module.main.splash.SplashActivity;
import com.selmelin.student.module.main.videoPlayer.VideoPlayerActivity;
import com.selmelin.student.module.message.MessageFragment;
import com.selmelin.student.module.message.MessagePraiseActivity;
import com.selmelin.student.module.message.MessageSendActivity;
import com.selmelin.student.module.message.MessageSystemActivity;
import com.selmelin.student.module.user.card.ActivationCodeActivity;
import com.selmelin.student.module.user.card.AnswerCardActivity;
import com.selmelin.student.module.user.card.CardBagActivity;
import com.selmelin.student.module.user.card.CardListActivity;
import com.selmelin.student.module.user.card.MembersActivity;
import com.selmelin.student.module.user.info.EditTextActivity;
import com.selmelin.student.module.user.info.UserInfoActivity;
import com.selmelin.student.module.user.me.IntegralActivity;
import com.selmelin.student.module.user.me.LookLongImgActivity;
import com.selmelin.student.module.user.me.MeAnswerActivity;
import com.selmelin.student.module.user.me.MeCollectionActivity;
import com.selmelin.student.module.user.me.MeCourseActivity;
import com.selmelin.student.module.user.me.MeEduActivity;
import com.selmelin.student.module.user.me.MeEduFragment;
import com.selmelin.student.module.user.me.MeFollowedActivity;
import com.selmelin.student.module.user.me.MeFragment;
import com.selmelin.student.module.user.me.MeLiveFragment;
import com.selmelin.student.module.user.me.MeOffCourseFragment;
import com.selmelin.student.module.user.me.MePlaybackFragment;
import com.selmelin.student.module.user.me.MePrivateCourseActivity;
import com.selmelin.student.module.user.me.MeTeacherFragment;
import com.selmelin.student.module.user.me.OfflineCourseSuccessActivity;
import com.selmelin.student.module.user.setting.AboutUsActivity;
import com.selmelin.student.module.user.setting.FeedbackActivity;
import com.selmelin.student.module.user.setting.SettingActivity;
import com.selmelin.student.wxapi.WXPayEntryActivity;

import dagger.Component;

/**
 * 为各Activity和Fragment提供依赖注入
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class }
)
public interface ActivityComponent {

    // Each inject method sets the @Inject fields and methods of the instance passed, resolving
    // them from ActivityModule and ApplicationComponent. The method is chosen at compile time by
    // the argument's static type. An instance of an unlisted subclass therefore gets only the
    // members declared by the nearest listed supertype.
    void inject(EditTextActivity editTextActivity);
    void inject(SettingActivity settingActivity);
    // Fragments are injected through the same component type as activities. A fragment shares
    // @PerActivity objects with its host only when both are injected by the same component
    // instance.
    void inject(HomeFragment homeFragment);
    void inject(AboutUsActivity aboutUsActivity);
    void inject(FeedbackActivity feedbackActivity);
    void inject(EduGroupFragment eduGroupFragment);
    void inject(LookLongImgActivity lookLongImgActivity);
    void inject(SubjectFragment subjectFragment);
    void inject(TeacherRecFragment teacherRecFragment);
    void inject(TeacherActivity teacherActivity);
    void inject(TeacherListActivity teacherListActivity);
    void inject(SearchCourseFragment searchCourseFragment);
    void inject(SearchTeacherFragment searchTeacherFragment);
    void inject(BuyCourseCardActivity buyCourseCardActivity);
    void inject(CoachCardDetailsActivity coachCardDetailsActivity);
    // The parameter name has no effect on injection; only the declared type MessagePraiseActivity
    // decides which members are filled.
    void inject(MessagePraiseActivity messageFragment);
    void inject(MessageSystemActivity messageFragment);
    void inject(AnswerFragment answerFragment);
    void inject(AnswerActivity answerActivity);
    void inject(KnowAnswerActivity knowAnswerActivity);
    void inject(TestAnswerActivity testAnswerActivity);
    void inject(PayActivity payActivity);
    void inject(AnswerDialogActivity answerDialogActivity);
    void inject(CardDialogActivity cardDialogActivity);
    void inject(IntegralActivity integralActivity);
    void inject(MembersActivity membersActivity);
    void inject(CardListActivity cardListActivity);
    void inject(CardBagActivity cardBagActivity);
    void inject(AnswerCardActivity answerCardActivity);
    void inject(ActivationCodeActivity activationCodeActivity);
    void inject(MessageSendActivity messageSendActivity);
    void inject(SearchActivity searchActivity);
    void inject(SearchResultActivity searchResultActivity);
    void inject(TradeRecordActivity tradeRecordActivity);
    void inject(ComplainQuestionActivity complainQuestionActivity);
    void inject(MessageFragment messageFragment);
    // Every @Inject member of a listed type must be satisfiable from ActivityModule or from
    // ApplicationComponent's provision methods. Otherwise Dagger fails the build instead of
    // failing at run time.
    void inject(LoginActivity loginActivity);
    void inject(BindActivity bindActivity);
    void inject(MeEduActivity meEduActivity);
    void inject(MeFollowedActivity meFollowedActivity);
    void inject(MeCourseActivity meCourseActivity);
    void inject(PrivateCourseFragment privateCourseFragment);
    void inject(CourseFragment courseFragment);
    void inject(MePrivateCourseActivity mePrivateCourseActivity);
    void inject(MeCollectionActivity meCollectionActivity);
    void inject(MeAnswerActivity meAnswerActivity);
    void inject(UserInfoActivity userInfoActivity);
    void inject(GradeSelectActivity gradeSelectActivity);
    void inject(DialogActivity dialogActivity);
    void inject(CourseOrderActivity courseOrderActivity);
    void inject(DialogCardActivity dialogCardActivity);
    void inject(WXPayEntryActivity wxPayEntryActivity);
    void inject(AnswerSignDialogActivity answerSignDialogActivity);
    void inject(H5Activity h5Activity);
    void inject(MeFragment meFragment);
    void inject(CreateCourseActivity createCourseActivity);
    void inject(MeCourseDetailsActivity meCourseDetailsActivity);
    void inject(MeAnswerDetailsActivity meAnswerDetailsActivity);
    // Calling inject again on the same instance reassigns its injected fields. Unscoped bindings
    // supply new objects, while @PerActivity bindings return the ones this component already
    // cached.
    void inject(LiveActivity liveActivity);
    void inject(RatingActivity ratingActivity);
    void inject(MeEduFragment meEduFragment);
    void inject(MeLiveFragment meLiveFragment);
    void inject(MePlaybackFragment mePlaybackFragment);
    void inject(MeTeacherFragment meTeacherFragment);
    void inject(ShowPictureActivity showPictureActivity);
    void inject(ProductionFragment productionFragment);
    void inject(InstructionFragment instructionFragment);
    // The fully qualified name is needed because another class with the simple name
    // PrivateCourseFragment is imported and has its own method above. Each parameter type can be
    // listed only once, since two methods with the same signature would not compile.
    void inject(com.selmelin.student.module.course.details.PrivateCourseFragment privateCourseFragment);
    void inject(PrivateCourseMoreActivity privateCourseMoreActivity);
    void inject(PrivateCourseOrderActivity privateCourseOrderActivity);
    void inject(PrivateDetailsActivity privateDetailsActivity);
    void inject(TeacherDetailsActivity teacherDetailsActivity);
    void inject(LiveListActivity liveListActivity);
    void inject(VideoPlayerActivity videoPlayerActivity);
    void inject(AccountActivity accountActivity);
    // Objects are created while the inject call fills the fields. Unscoped bindings are built anew
    // for each call, while @PerActivity ones are reused within this component.
    void inject(SplashActivity splashActivity);
    void inject(PdfListActivity pdfListActivity);
    void inject(MainActivity mainActivity);
    // Overloads differ by parameter type alone, so the repeated parameter names on these lines
    // cause no conflict.
    void inject(JGCourseFragment eduGroupFragment);
    void inject(JGOfflineCourseDetailsActivity eduGroupFragment);
    void inject(JGLiveFragment jgLiveFragment);
    void inject(JGPlaybackFragment jgPlaybackFragment);
    // A class with @Inject fields that is never passed to one of these methods, directly or
    // through a listed supertype, keeps those fields unset.
    void inject(JGVideoFragment eduCourseDetailsFragment);
    void inject(JGCourseDetailsActivity jgCourseDetailsActivity);
    void inject(JGIntroduceFragment jgIntroduceFragment);
    void inject(JGCourseExplainFragment jgCourseExplainFragment);
    void inject(JGDetailsActivity jgDetailsActivity);
    // Any class with injectable members can be listed here; Dagger does not require it to be an
    // activity or fragment.
    void inject(Html5VideoAutoPlay html5VideoAutoPlay);
    void inject(ExamH5Activity examH5Activity);
    void inject(MeOffCourseFragment jgOfflineFragment);
    void inject(OfflineCourseSuccessActivity jgOfflineFragment);
    void inject(JGBuySuccessActivity jgBuySuccessActivity);
    void inject(ExaminePdfActivity examinePdfActivity);
    void inject(JGOfflineFragment jgOfflineFragment);
    void inject(AnswerSignActivity answerSignActivity);
    void inject(EduCourseOrderActivity eduCourseOrderActivity);
    void inject(JPushDialogActivity jPushDialogActivity);
    void inject(CourseMoreActivity courseMoreActivity);
    // The order of these declarations has no effect, since each method is an independent entry
    // point into the same bindings.
    void inject(JGCourserMoreActivity jgCourserMoreActivity);
}
