/*
 * Builds presenters for the app's activities and fragments and hands each one to its screen
 * through Dagger members injectors. A caller first fills a Builder with an ActivityModule and an
 * ApplicationComponent, then calls build(); after that, a screen passes itself to the matching
 * inject overload. Overloads for screens that take a presenter delegate to a private injectX
 * helper, which calls a getXPresenter factory that constructs a new presenter from the context the
 * ActivityModule provides; the remaining overloads do nothing. The stored ActivityModule is the
 * one piece of state all factories share, and no presenter is cached, so every injection gets its
 * own instance.
 */
package com.selmelin.student.injection.component;

import com.selmelin.student.injection.module.ActivityModule;
import com.selmelin.student.injection.module.ActivityModule_ProvidesContextFactory;
import com.selmelin.student.jpush.JPushDialogActivity;
import com.selmelin.student.module.CourseMoreActivity;
import com.selmelin.student.module.answer.AnswerActivity;
import com.selmelin.student.module.answer.AnswerActivity_MembersInjector;
import com.selmelin.student.module.answer.AnswerDialogActivity;
import com.selmelin.student.module.answer.AnswerDialogActivity_MembersInjector;
import com.selmelin.student.module.answer.AnswerFragment;
import com.selmelin.student.module.answer.AnswerFragment_MembersInjector;
import com.selmelin.student.module.answer.AnswerSignActivity;
import com.selmelin.student.module.answer.AnswerSignActivity_MembersInjector;
import com.selmelin.student.module.answer.AnswerSignDialogActivity;
import com.selmelin.student.module.answer.ComplainQuestionActivity;
import com.selmelin.student.module.answer.KnowAnswerActivity;
import com.selmelin.student.module.answer.MeAnswerDetailsActivity;
import com.selmelin.student.module.answer.PayActivity;
import com.selmelin.student.module.answer.PayActivity_MembersInjector;
import com.selmelin.student.module.answer.TestAnswerActivity;
import com.selmelin.student.module.answer.adapter.CardDialogActivity;
import com.selmelin.student.module.course.BuyCourseCardActivity;
import com.selmelin.student.module.course.CoachCardDetailsActivity;
import com.selmelin.student.module.course.CoachCardDetailsActivity_MembersInjector;
import com.selmelin.student.module.course.CourseFragment;
import com.selmelin.student.module.course.CourseFragment_MembersInjector;
import com.selmelin.student.module.course.CreateCourseActivity;
import com.selmelin.student.module.course.CreateCourseActivity_MembersInjector;
import com.selmelin.student.module.course.EduGroupFragment;
import com.selmelin.student.module.course.EduGroupFragment_MembersInjector;
import com.selmelin.student.module.course.MeCourseDetailsActivity;
import com.selmelin.student.module.course.PrivateCourseFragment;
import com.selmelin.student.module.course.PrivateCourseMoreActivity;
import com.selmelin.student.module.course.SubjectFragment;
import com.selmelin.student.module.course.TeacherActivity;
import com.selmelin.student.module.course.TeacherListActivity;
import com.selmelin.student.module.course.TeacherRecFragment;
import com.selmelin.student.module.course.TeacherRecFragment_MembersInjector;
import com.selmelin.student.module.course.details.InstructionFragment;
import com.selmelin.student.module.course.details.PrivateCourseOrderActivity;
import com.selmelin.student.module.course.details.PrivateCourseOrderActivity_MembersInjector;
import com.selmelin.student.module.course.details.PrivateDetailsActivity;
import com.selmelin.student.module.course.details.PrivateDetailsActivity_MembersInjector;
import com.selmelin.student.module.course.details.ProductionFragment;
import com.selmelin.student.module.course.details.ProductionFragment_MembersInjector;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.course.details.TeacherDetailsActivity_MembersInjector;
import com.selmelin.student.module.course.edu.EduCourseOrderActivity;
import com.selmelin.student.module.course.edu.EduCourseOrderActivity_MembersInjector;
import com.selmelin.student.module.course.edu.ExaminePdfActivity;
import com.selmelin.student.module.course.edu.JGBuySuccessActivity;
import com.selmelin.student.module.course.edu.JGCourseDetailsActivity;
import com.selmelin.student.module.course.edu.JGCourseDetailsActivity_MembersInjector;
import com.selmelin.student.module.course.edu.JGCourseExplainFragment;
import com.selmelin.student.module.course.edu.JGCourseFragment;
import com.selmelin.student.module.course.edu.JGCourserMoreActivity;
import com.selmelin.student.module.course.edu.JGDetailsActivity;
import com.selmelin.student.module.course.edu.JGDetailsActivity_MembersInjector;
import com.selmelin.student.module.course.edu.JGIntroduceFragment;
import com.selmelin.student.module.course.edu.JGLiveFragment;
import com.selmelin.student.module.course.edu.JGLiveFragment_MembersInjector;
import com.selmelin.student.module.course.edu.JGOfflineCourseDetailsActivity;
import com.selmelin.student.module.course.edu.JGOfflineCourseDetailsActivity_MembersInjector;
import com.selmelin.student.module.course.edu.JGOfflineFragment;
import com.selmelin.student.module.course.edu.JGOfflineFragment_MembersInjector;
import com.selmelin.student.module.course.edu.JGPlaybackFragment;
import com.selmelin.student.module.course.edu.JGPlaybackFragment_MembersInjector;
import com.selmelin.student.module.course.edu.JGVideoFragment;
import com.selmelin.student.module.course.edu.JGVideoFragment_MembersInjector;
import com.selmelin.student.module.course.edu.PdfListActivity;
import com.selmelin.student.module.course.schedule.CourseOrderActivity;
import com.selmelin.student.module.course.schedule.CourseOrderActivity_MembersInjector;
import com.selmelin.student.module.home.HomeFragment;
import com.selmelin.student.module.home.HomeFragment_MembersInjector;
import com.selmelin.student.module.home.LiveListActivity;
import com.selmelin.student.module.main.DialogActivity;
import com.selmelin.student.module.main.DialogCardActivity;
import com.selmelin.student.module.main.ExamH5Activity;
import com.selmelin.student.module.main.H5Activity;
import com.selmelin.student.module.main.Html5VideoAutoPlay;
import com.selmelin.student.module.main.MainActivity;
import com.selmelin.student.module.main.MainActivity_MembersInjector;
import com.selmelin.student.module.main.ShowPictureActivity;
import com.selmelin.student.module.main.bank.AccountActivity;
import com.selmelin.student.module.main.bank.AccountActivity_MembersInjector;
import com.selmelin.student.module.main.bank.PayPresenter;
import com.selmelin.student.module.main.bank.TradeRecordActivity;
import com.selmelin.student.module.main.live.LiveActivity;
import com.selmelin.student.module.main.live.LiveActivity_MembersInjector;
import com.selmelin.student.module.main.live.LivePresenter;
import com.selmelin.student.module.main.live.RatingActivity;
import com.selmelin.student.module.main.login.BindActivity;
import com.selmelin.student.module.main.login.BindActivity_MembersInjector;
import com.selmelin.student.module.main.login.GradeSelectActivity;
import com.selmelin.student.module.main.login.LoginActivity;
import com.selmelin.student.module.main.login.LoginActivity_MembersInjector;
import com.selmelin.student.module.main.search.SearchActivity;
import com.selmelin.student.module.main.search.SearchCourseFragment;
import com.selmelin.student.module.main.search.SearchResultActivity;
import com.selmelin.student.module.main.search.SearchTeacherFragment;
import com.selmelin.student.module.main.splash.SplashActivity;
import com.selmelin.student.module.main.videoPlayer.VideoPlayerActivity;
import com.selmelin.student.module.main.videoPlayer.VideoPlayerActivity_MembersInjector;
import com.selmelin.student.module.message.MessageFragment;
import com.selmelin.student.module.message.MessageFragment_MembersInjector;
import com.selmelin.student.module.message.MessagePraiseActivity;
import com.selmelin.student.module.message.MessageSendActivity;
import com.selmelin.student.module.message.MessageSendActivity_MembersInjector;
import com.selmelin.student.module.message.MessageSystemActivity;
import com.selmelin.student.module.message.MessageSystemActivity_MembersInjector;
import com.selmelin.student.module.user.card.ActivationCodeActivity;
import com.selmelin.student.module.user.card.AnswerCardActivity;
import com.selmelin.student.module.user.card.AnswerCardActivity_MembersInjector;
import com.selmelin.student.module.user.card.CardBagActivity;
import com.selmelin.student.module.user.card.CardListActivity;
import com.selmelin.student.module.user.card.MembersActivity;
import com.selmelin.student.module.user.card.MembersActivity_MembersInjector;
import com.selmelin.student.module.user.info.EditTextActivity;
import com.selmelin.student.module.user.info.UserInfoActivity;
import com.selmelin.student.module.user.info.UserInfoActivity_MembersInjector;
import com.selmelin.student.module.user.me.IntegralActivity;
import com.selmelin.student.module.user.me.LookLongImgActivity;
import com.selmelin.student.module.user.me.MeAnswerActivity;
import com.selmelin.student.module.user.me.MeCollectionActivity;
import com.selmelin.student.module.user.me.MeCollectionActivity_MembersInjector;
import com.selmelin.student.module.user.me.MeCourseActivity;
import com.selmelin.student.module.user.me.MeEduActivity;
import com.selmelin.student.module.user.me.MeEduFragment;
import com.selmelin.student.module.user.me.MeEduFragment_MembersInjector;
import com.selmelin.student.module.user.me.MeFollowedActivity;
import com.selmelin.student.module.user.me.MeFragment;
import com.selmelin.student.module.user.me.MeFragment_MembersInjector;
import com.selmelin.student.module.user.me.MeLiveFragment;
import com.selmelin.student.module.user.me.MeLiveFragment_MembersInjector;
import com.selmelin.student.module.user.me.MeOffCourseFragment;
import com.selmelin.student.module.user.me.MeOffCourseFragment_MembersInjector;
import com.selmelin.student.module.user.me.MePlaybackFragment;
import com.selmelin.student.module.user.me.MePlaybackFragment_MembersInjector;
import com.selmelin.student.module.user.me.MePrivateCourseActivity;
import com.selmelin.student.module.user.me.MeTeacherFragment;
import com.selmelin.student.module.user.me.MeTeacherFragment_MembersInjector;
import com.selmelin.student.module.user.me.OfflineCourseSuccessActivity;
import com.selmelin.student.module.user.setting.AboutUsActivity;
import com.selmelin.student.module.user.setting.FeedbackActivity;
import com.selmelin.student.module.user.setting.SettingActivity;
import com.selmelin.student.module.user.setting.SettingActivity_MembersInjector;
import com.selmelin.student.module.user.setting.SettingPresenator;
import com.selmelin.student.presenter.AnswerCardPresenter;
import com.selmelin.student.presenter.AnswerFPresenter;
import com.selmelin.student.presenter.AnswerPresenter;
import com.selmelin.student.presenter.AnswerSignPresenter;
import com.selmelin.student.presenter.AnswerWaitPresenter;
import com.selmelin.student.presenter.BindPresenter;
import com.selmelin.student.presenter.CardPresenter;
import com.selmelin.student.presenter.CoachCardDetailsPresenter;
import com.selmelin.student.presenter.CollectionPresenter;
import com.selmelin.student.presenter.CoursePresenter;
import com.selmelin.student.presenter.CreateCoursePresenter;
import com.selmelin.student.presenter.EduGroupPresenter;
import com.selmelin.student.presenter.HomePresenter;
import com.selmelin.student.presenter.JGCourseDetailsPresenter;
import com.selmelin.student.presenter.JGCoursePresenter;
import com.selmelin.student.presenter.JGDetailsPresenter;
import com.selmelin.student.presenter.JGOfflineCourseDetailsPresenter;
import com.selmelin.student.presenter.JGVideoPresenter;
import com.selmelin.student.presenter.LoginPresenter;
import com.selmelin.student.presenter.MainPresenter;
import com.selmelin.student.presenter.MeFollowedPresenter;
import com.selmelin.student.presenter.MessagePresenter;
import com.selmelin.student.presenter.MessageSendPresenter;
import com.selmelin.student.presenter.PrivateCoursePresenter;
import com.selmelin.student.presenter.TeacherDetailsPresenter;
import com.selmelin.student.presenter.TeacherRecPresenter;
import com.selmelin.student.presenter.UserInfoPresenter;
import com.selmelin.student.presenter.VideoPlayerPresenter;
import com.selmelin.student.wxapi.WXPayEntryActivity;

import dagger.internal.Preconditions;

/**
 * Implements every ActivityComponent overload directly. Its constructor is private, so the only
 * way to get an instance is Builder.build(), which is therefore the single place where the
 * required inputs are checked.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read by every getXPresenter factory to obtain a context. It is final, so one component stays
   * bound to the module it was built with; using a different module means building a new component
   * from a Builder.
   */
  private final ActivityModule activityModule;

  /**
   * Called only from Builder.build(), which has already rejected a missing module or application
   * component, so activityModule is non-null here. Only the module is kept in a field, and the
   * factories below read nothing else.
   */
  private DaggerActivityComponent(ActivityModule activityModule, ApplicationComponent applicationComponent) {
    this.activityModule = activityModule;
  }

  /**
   * Returns a new, empty Builder on each call. Both setters must be called before build(), or
   * build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to injectMainActivity and drops its return value. Each call constructs a new
   * MainPresenter, so injecting the same activity twice hands it a second, distinct presenter.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * No-op: the component accepts this screen but injects nothing into it, so calling it at any
   * point has no effect. The same holds for every other overload with an empty body below. To give
   * one of those screens a presenter, add an injectX helper and call it from that body.
   */
  @Override
  public void inject(JPushDialogActivity activity) {
  }

  @Override
  public void inject(CourseMoreActivity activity) {
  }

  /**
   * AnswerFragment receives an AnswerFPresenter, a different type from the AnswerPresenter that
   * AnswerActivity receives further down.
   */
  @Override
  public void inject(AnswerFragment fragment) {
    injectAnswerFragment(fragment);
  }

  @Override
  public void inject(AnswerSignDialogActivity activity) {
  }

  @Override
  public void inject(ComplainQuestionActivity activity) {
  }

  @Override
  public void inject(KnowAnswerActivity activity) {
  }

  @Override
  public void inject(MeAnswerDetailsActivity activity) {
  }

  @Override
  public void inject(TestAnswerActivity activity) {
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(CardDialogActivity activity) {
  }

  @Override
  public void inject(BuyCourseCardActivity activity) {
  }

  @Override
  public void inject(MeCourseDetailsActivity activity) {
  }

  /**
   * Takes com.selmelin.student.module.course.PrivateCourseFragment from the imports. A separate
   * overload further down takes the details-package class that has the same simple name.
   */
  @Override
  public void inject(PrivateCourseFragment fragment) {
  }

  @Override
  public void inject(PrivateCourseMoreActivity activity) {
  }

  @Override
  public void inject(SubjectFragment fragment) {
  }

  @Override
  public void inject(TeacherActivity activity) {
  }

  @Override
  public void inject(TeacherListActivity activity) {
  }

  /**
   * Goes through a helper whose members injector method is named injectLoginPresenter rather than
   * injectPresenter.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @Override
  public void inject(MeCollectionActivity activity) {
    injectMeCollectionActivity(activity);
  }

  @Override
  public void inject(LiveActivity activity) {
    injectLiveActivity(activity);
  }

  @Override
  public void inject(BindActivity activity) {
    injectBindActivity(activity);
  }

  @Override
  public void inject(InstructionFragment fragment) {
  }

  /**
   * Written with its full package because the simple name PrivateCourseFragment already refers to
   * the imported course-package class. Both overloads are empty, so neither fragment type gets
   * anything injected.
   */
  @Override
  public void inject(com.selmelin.student.module.course.details.PrivateCourseFragment fragment) {
  }

  @Override
  public void inject(TeacherDetailsActivity activity) {
    injectTeacherDetailsActivity(activity);
  }

  @Override
  public void inject(VideoPlayerActivity activity) {
    injectVideoPlayerActivity(activity);
  }

  @Override
  public void inject(ExaminePdfActivity activity) {
  }

  @Override
  public void inject(JGBuySuccessActivity activity) {
  }

  @Override
  public void inject(JGCourseExplainFragment fragment) {
  }

  @Override
  public void inject(JGCourseFragment fragment) {
  }

  @Override
  public void inject(JGCourserMoreActivity activity) {
  }

  @Override
  public void inject(JGIntroduceFragment fragment) {
  }

  @Override
  public void inject(PdfListActivity activity) {
  }

  @Override
  public void inject(DialogActivity activity) {
  }

  @Override
  public void inject(DialogCardActivity activity) {
  }

  @Override
  public void inject(ExamH5Activity activity) {
  }

  @Override
  public void inject(H5Activity activity) {
  }

  /**
   * Takes an Html5VideoAutoPlay, not an activity or fragment type. Like the other empty overloads,
   * it leaves the argument untouched.
   */
  @Override
  public void inject(Html5VideoAutoPlay play) {
  }

  @Override
  public void inject(ShowPictureActivity activity) {
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  /**
   * AccountActivity, PayActivity, CourseOrderActivity, PrivateCourseOrderActivity and
   * EduCourseOrderActivity all receive a PayPresenter. Each injection builds its own, so these
   * screens share the presenter type but not the object.
   */
  @Override
  public void inject(AccountActivity activity) {
    injectAccountActivity(activity);
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  @Override
  public void inject(TradeRecordActivity activity) {
  }

  @Override
  public void inject(RatingActivity activity) {
  }

  @Override
  public void inject(GradeSelectActivity activity) {
  }

  @Override
  public void inject(SearchActivity activity) {
  }

  @Override
  public void inject(SearchCourseFragment fragment) {
  }

  @Override
  public void inject(SearchResultActivity activity) {
  }

  @Override
  public void inject(SearchTeacherFragment fragment) {
  }

  @Override
  public void inject(SplashActivity activity) {
  }

  /**
   * Routed to a helper that supplies a PayPresenter; there is no presenter specific to course
   * orders.
   */
  @Override
  public void inject(CourseOrderActivity activity) {
    injectCourseOrderActivity(activity);
  }

  @Override
  public void inject(MessagePraiseActivity activity) {
  }

  @Override
  public void inject(ActivationCodeActivity activity) {
  }

  @Override
  public void inject(CardBagActivity activity) {
  }

  @Override
  public void inject(CardListActivity activity) {
  }

  /**
   * MembersActivity receives a CardPresenter. The other card screens, ActivationCodeActivity,
   * CardBagActivity and CardListActivity, have empty overloads and receive nothing.
   */
  @Override
  public void inject(MembersActivity activity) {
    injectMembersActivity(activity);
  }

  @Override
  public void inject(TeacherRecFragment fragment) {
    injectTeacherRecFragment(fragment);
  }

  /**
   * ProductionFragment receives a JGVideoPresenter, the same presenter type that JGVideoFragment
   * receives.
   */
  @Override
  public void inject(ProductionFragment fragment) {
    injectProductionFragment(fragment);
  }

  @Override
  public void inject(CreateCourseActivity activity) {
    injectCreateCourseActivity(activity);
  }

  @Override
  public void inject(EditTextActivity activity) {
  }

  @Override
  public void inject(IntegralActivity activity) {
  }

  @Override
  public void inject(LookLongImgActivity activity) {
  }

  @Override
  public void inject(MeAnswerActivity activity) {
  }

  @Override
  public void inject(MeCourseActivity activity) {
  }

  @Override
  public void inject(MeEduActivity activity) {
  }

  @Override
  public void inject(MeFollowedActivity activity) {
  }

  /**
   * MeFragment receives a UserInfoPresenter, the type also given to UserInfoActivity. Each screen
   * gets a separate instance from its own factory call.
   */
  @Override
  public void inject(MeFragment fragment) {
    injectMeFragment(fragment);
  }

  @Override
  public void inject(MePrivateCourseActivity activity) {
  }

  @Override
  public void inject(AnswerActivity activity) {
    injectAnswerActivity(activity);
  }

  /**
   * AnswerDialogActivity receives an AnswerWaitPresenter, not the AnswerPresenter used by
   * AnswerActivity just above.
   */
  @Override
  public void inject(AnswerDialogActivity activity) {
    injectAnswerDialogActivity(activity);
  }

  /**
   * MessageFragment and MessageSystemActivity both draw from getMessagePresenter, which returns a
   * new instance on every call.
   */
  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  @Override
  public void inject(MessageSystemActivity activity) {
    injectMessageSystemActivity(activity);
  }

  @Override
  public void inject(OfflineCourseSuccessActivity activity) {
  }

  @Override
  public void inject(AboutUsActivity activity) {
  }

  @Override
  public void inject(FeedbackActivity activity) {
  }

  @Override
  public void inject(PrivateDetailsActivity activity) {
    injectPrivateDetailsActivity(activity);
  }

  @Override
  public void inject(PrivateCourseOrderActivity activity) {
    injectPrivateCourseOrderActivity(activity);
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
  }

  @Override
  public void inject(MessageSendActivity activity) {
    injectMessageSendActivity(activity);
  }

  @Override
  public void inject(AnswerSignActivity activity) {
    injectAnswerSignActivity(activity);
  }

  @Override
  public void inject(EduGroupFragment fragment) {
    injectEduGroupFragment(fragment);
  }

  @Override
  public void inject(JGDetailsActivity activity) {
    injectJGDetailsActivity(activity);
  }

  @Override
  public void inject(JGVideoFragment fragment) {
    injectJGVideoFragment(fragment);
  }

  /**
   * Six fragments go through getJGCoursePresenter: JGLiveFragment, JGPlaybackFragment,
   * JGOfflineFragment, MeLiveFragment, MePlaybackFragment and MeOffCourseFragment. This makes it
   * the most widely used factory in the class.
   */
  @Override
  public void inject(JGLiveFragment fragment) {
    injectJGLiveFragment(fragment);
  }

  @Override
  public void inject(JGPlaybackFragment fragment) {
    injectJGPlaybackFragment(fragment);
  }

  @Override
  public void inject(JGCourseDetailsActivity activity) {
    injectJGCourseDetailsActivity(activity);
  }

  /**
   * MeTeacherFragment and MeEduFragment both receive a MeFollowedPresenter. The MeFollowedActivity
   * overload above is empty, despite its similar name.
   */
  @Override
  public void inject(MeTeacherFragment fragment) {
    injectMeTeacherFragment(fragment);
  }

  @Override
  public void inject(MeEduFragment fragment) {
    injectMeEduFragment(fragment);
  }

  @Override
  public void inject(MeLiveFragment fragment) {
    injectMeLiveFragment(fragment);
  }

  @Override
  public void inject(MePlaybackFragment fragment) {
    injectMePlaybackFragment(fragment);
  }

  @Override
  public void inject(EduCourseOrderActivity activity) {
    injectEduCourseOrderActivity(activity);
  }

  @Override
  public void inject(JGOfflineFragment fragment) {
    injectJGOfflineFragment(fragment);
  }

  @Override
  public void inject(JGOfflineCourseDetailsActivity activity) {
    injectJGOfflineCourseDetailsActivity(activity);
  }

  @Override
  public void inject(MeOffCourseFragment fragment) {
    injectMeOffCourseFragment(fragment);
  }

  @Override
  public void inject(LiveListActivity activity) {
  }

  @Override
  public void inject(CourseFragment fragment) {
    injectCourseFragment(fragment);
  }

  @Override
  public void inject(CoachCardDetailsActivity activity) {
    injectCoachCardDetailsActivity(activity);
  }

  /**
   * Last public overload; AnswerCardActivity receives an AnswerCardPresenter from its own factory.
   */
  @Override
  public void inject(AnswerCardActivity activity) {
    injectAnswerCardActivity(activity);
  }

  /**
   * Shows the pattern every getXPresenter below follows. It asks
   * ActivityModule_ProvidesContextFactory for the module's context and passes that context to the
   * presenter constructor. Nothing is cached, so two calls return two presenters. Whether those
   * presenters share one context depends on what the module returns each time.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  /**
   * Hands the presenter to the members injector, which sets it on the activity. It then returns
   * the same instance so the call can be chained; the public inject overloads ignore that result.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
    return instance;
  }

  private AnswerFPresenter getAnswerFPresenter() {
    return new AnswerFPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private AnswerFragment injectAnswerFragment(AnswerFragment instance) {
    AnswerFragment_MembersInjector.injectPresenter(instance, getAnswerFPresenter());
    return instance;
  }

  private HomePresenter getHomePresenter() {
    return new HomePresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(instance, getHomePresenter());
    return instance;
  }

  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  /**
   * The static injector method is named after the activity's field, here injectLoginPresenter. The
   * call must match that field name, unlike most helpers, which use injectPresenter.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
    return instance;
  }

  private UserInfoPresenter getUserInfoPresenter() {
    return new UserInfoPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    UserInfoActivity_MembersInjector.injectPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  private CollectionPresenter getCollectionPresenter() {
    return new CollectionPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private MeCollectionActivity injectMeCollectionActivity(MeCollectionActivity instance) {
    MeCollectionActivity_MembersInjector.injectPresenter(instance, getCollectionPresenter());
    return instance;
  }

  private LivePresenter getLivePresenter() {
    return new LivePresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private LiveActivity injectLiveActivity(LiveActivity instance) {
    LiveActivity_MembersInjector.injectPresenter(instance, getLivePresenter());
    return instance;
  }

  private BindPresenter getBindPresenter() {
    return new BindPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  /**
   * Follows the same naming rule as the LoginActivity helper: the injector method is
   * injectBindPresenter because of the field it sets.
   */
  private BindActivity injectBindActivity(BindActivity instance) {
    BindActivity_MembersInjector.injectBindPresenter(instance, getBindPresenter());
    return instance;
  }

  private TeacherDetailsPresenter getTeacherDetailsPresenter() {
    return new TeacherDetailsPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private TeacherDetailsActivity injectTeacherDetailsActivity(TeacherDetailsActivity instance) {
    TeacherDetailsActivity_MembersInjector.injectPresenter(instance, getTeacherDetailsPresenter());
    return instance;
  }

  private VideoPlayerPresenter getVideoPlayerPresenter() {
    return new VideoPlayerPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    VideoPlayerActivity_MembersInjector.injectPresenter(instance, getVideoPlayerPresenter());
    return instance;
  }

  private SettingPresenator getSettingPresenator() {
    return new SettingPresenator(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  /**
   * The injector method injectPresenator and the type SettingPresenator are spelled as named;
   * calls here must match those spellings exactly.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectPresenator(instance, getSettingPresenator());
    return instance;
  }

  /**
   * Called by five helpers: AccountActivity, PayActivity, CourseOrderActivity,
   * PrivateCourseOrderActivity and EduCourseOrderActivity. A change to PayPresenter's constructor
   * arguments affects every one of them.
   */
  private PayPresenter getPayPresenter() {
    return new PayPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private AccountActivity injectAccountActivity(AccountActivity instance) {
    AccountActivity_MembersInjector.injectPresenter(instance, getPayPresenter());
    return instance;
  }

  /**
   * Uses the same presenter type as AccountActivity, but makes a separate getPayPresenter call.
   * State held in one screen's presenter is therefore not seen by the other.
   */
  private PayActivity injectPayActivity(PayActivity instance) {
    PayActivity_MembersInjector.injectPresenter(instance, getPayPresenter());
    return instance;
  }

  private CourseOrderActivity injectCourseOrderActivity(CourseOrderActivity instance) {
    CourseOrderActivity_MembersInjector.injectPresenter(instance, getPayPresenter());
    return instance;
  }

  private CardPresenter getCardPresenter() {
    return new CardPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private MembersActivity injectMembersActivity(MembersActivity instance) {
    MembersActivity_MembersInjector.injectPresenter(instance, getCardPresenter());
    return instance;
  }

  private TeacherRecPresenter getTeacherRecPresenter() {
    return new TeacherRecPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private TeacherRecFragment injectTeacherRecFragment(TeacherRecFragment instance) {
    TeacherRecFragment_MembersInjector.injectPresenter(instance, getTeacherRecPresenter());
    return instance;
  }

  private JGVideoPresenter getJGVideoPresenter() {
    return new JGVideoPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  /**
   * Borrows the JGVideoPresenter factory that injectJGVideoFragment also uses, so a change to that
   * presenter's constructor touches both fragments.
   */
  private ProductionFragment injectProductionFragment(ProductionFragment instance) {
    ProductionFragment_MembersInjector.injectPresenter(instance, getJGVideoPresenter());
    return instance;
  }

  private CreateCoursePresenter getCreateCoursePresenter() {
    return new CreateCoursePresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private CreateCourseActivity injectCreateCourseActivity(CreateCourseActivity instance) {
    CreateCourseActivity_MembersInjector.injectPresenter(instance, getCreateCoursePresenter());
    return instance;
  }

  /**
   * Reuses getUserInfoPresenter instead of a factory of its own, so MeFragment and
   * UserInfoActivity depend on the same presenter constructor signature.
   */
  private MeFragment injectMeFragment(MeFragment instance) {
    MeFragment_MembersInjector.injectPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  private AnswerPresenter getAnswerPresenter() {
    return new AnswerPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private AnswerActivity injectAnswerActivity(AnswerActivity instance) {
    AnswerActivity_MembersInjector.injectPresenter(instance, getAnswerPresenter());
    return instance;
  }

  private AnswerWaitPresenter getAnswerWaitPresenter() {
    return new AnswerWaitPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private AnswerDialogActivity injectAnswerDialogActivity(AnswerDialogActivity instance) {
    AnswerDialogActivity_MembersInjector.injectPresenter(instance, getAnswerWaitPresenter());
    return instance;
  }

  /**
   * Shared by the MessageFragment and MessageSystemActivity helpers. Each call returns its own
   * MessagePresenter.
   */
  private MessagePresenter getMessagePresenter() {
    return new MessagePresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    MessageFragment_MembersInjector.injectPresenter(instance, getMessagePresenter());
    return instance;
  }

  /**
   * Same presenter type as MessageFragment, created by a separate factory call for this activity.
   */
  private MessageSystemActivity injectMessageSystemActivity(MessageSystemActivity instance) {
    MessageSystemActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
    return instance;
  }

  /**
   * Used only by the PrivateDetailsActivity helper; both PrivateCourseFragment overloads above
   * receive nothing.
   */
  private PrivateCoursePresenter getPrivateCoursePresenter() {
    return new PrivateCoursePresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private PrivateDetailsActivity injectPrivateDetailsActivity(PrivateDetailsActivity instance) {
    PrivateDetailsActivity_MembersInjector.injectPresenter(instance, getPrivateCoursePresenter());
    return instance;
  }

  /**
   * Another order screen that receives a PayPresenter, like CourseOrderActivity and
   * EduCourseOrderActivity.
   */
  private PrivateCourseOrderActivity injectPrivateCourseOrderActivity(
      PrivateCourseOrderActivity instance) {
    PrivateCourseOrderActivity_MembersInjector.injectPresenter(instance, getPayPresenter());
    return instance;
  }

  private MessageSendPresenter getMessageSendPresenter() {
    return new MessageSendPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private MessageSendActivity injectMessageSendActivity(MessageSendActivity instance) {
    MessageSendActivity_MembersInjector.injectPresenter(instance, getMessageSendPresenter());
    return instance;
  }

  private AnswerSignPresenter getAnswerSignPresenter() {
    return new AnswerSignPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private AnswerSignActivity injectAnswerSignActivity(AnswerSignActivity instance) {
    AnswerSignActivity_MembersInjector.injectPresenter(instance, getAnswerSignPresenter());
    return instance;
  }

  private EduGroupPresenter getEduGroupPresenter() {
    return new EduGroupPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private EduGroupFragment injectEduGroupFragment(EduGroupFragment instance) {
    EduGroupFragment_MembersInjector.injectPresenter(instance, getEduGroupPresenter());
    return instance;
  }

  /**
   * Called only by injectJGDetailsActivity; JGDetailsActivity is the one screen that uses
   * JGDetailsPresenter.
   */
  private JGDetailsPresenter getJGDetailsPresenter() {
    return new JGDetailsPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private JGDetailsActivity injectJGDetailsActivity(JGDetailsActivity instance) {
    JGDetailsActivity_MembersInjector.injectPresenter(instance, getJGDetailsPresenter());
    return instance;
  }

  private JGVideoFragment injectJGVideoFragment(JGVideoFragment instance) {
    JGVideoFragment_MembersInjector.injectPresenter(instance, getJGVideoPresenter());
    return instance;
  }

  /**
   * Called by six fragment helpers, each of which gets a new JGCoursePresenter. A change to this
   * presenter's constructor touches all six.
   */
  private JGCoursePresenter getJGCoursePresenter() {
    return new JGCoursePresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private JGLiveFragment injectJGLiveFragment(JGLiveFragment instance) {
    JGLiveFragment_MembersInjector.injectPresenter(instance, getJGCoursePresenter());
    return instance;
  }

  private JGPlaybackFragment injectJGPlaybackFragment(JGPlaybackFragment instance) {
    JGPlaybackFragment_MembersInjector.injectPresenter(instance, getJGCoursePresenter());
    return instance;
  }

  private JGCourseDetailsPresenter getJGCourseDetailsPresenter() {
    return new JGCourseDetailsPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private JGCourseDetailsActivity injectJGCourseDetailsActivity(JGCourseDetailsActivity instance) {
    JGCourseDetailsActivity_MembersInjector.injectPresenter(instance, getJGCourseDetailsPresenter());
    return instance;
  }

  /**
   * Feeds both the MeTeacherFragment and the MeEduFragment helper, one new instance per call.
   */
  private MeFollowedPresenter getMeFollowedPresenter() {
    return new MeFollowedPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private MeTeacherFragment injectMeTeacherFragment(MeTeacherFragment instance) {
    MeTeacherFragment_MembersInjector.injectPresenter(instance, getMeFollowedPresenter());
    return instance;
  }

  private MeEduFragment injectMeEduFragment(MeEduFragment instance) {
    MeEduFragment_MembersInjector.injectPresenter(instance, getMeFollowedPresenter());
    return instance;
  }

  /**
   * A user.me fragment that receives the same JGCoursePresenter type as JGLiveFragment, built by
   * its own factory call.
   */
  private MeLiveFragment injectMeLiveFragment(MeLiveFragment instance) {
    MeLiveFragment_MembersInjector.injectPresenter(instance, getJGCoursePresenter());
    return instance;
  }

  private MePlaybackFragment injectMePlaybackFragment(MePlaybackFragment instance) {
    MePlaybackFragment_MembersInjector.injectPresenter(instance, getJGCoursePresenter());
    return instance;
  }

  /**
   * Receives a PayPresenter, as the other order activities do.
   */
  private EduCourseOrderActivity injectEduCourseOrderActivity(EduCourseOrderActivity instance) {
    EduCourseOrderActivity_MembersInjector.injectPresenter(instance, getPayPresenter());
    return instance;
  }

  private JGOfflineFragment injectJGOfflineFragment(JGOfflineFragment instance) {
    JGOfflineFragment_MembersInjector.injectPresenter(instance, getJGCoursePresenter());
    return instance;
  }

  /**
   * Used only by the JGOfflineCourseDetailsActivity helper. JGOfflineFragment receives a
   * JGCoursePresenter instead.
   */
  private JGOfflineCourseDetailsPresenter getJGOfflineCourseDetailsPresenter() {
    return new JGOfflineCourseDetailsPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private JGOfflineCourseDetailsActivity injectJGOfflineCourseDetailsActivity(
      JGOfflineCourseDetailsActivity instance) {
    JGOfflineCourseDetailsActivity_MembersInjector.injectPresenter(instance, getJGOfflineCourseDetailsPresenter());
    return instance;
  }

  /**
   * Last of the six JGCoursePresenter consumers, alongside MeLiveFragment and MePlaybackFragment.
   */
  private MeOffCourseFragment injectMeOffCourseFragment(MeOffCourseFragment instance) {
    MeOffCourseFragment_MembersInjector.injectPresenter(instance, getJGCoursePresenter());
    return instance;
  }

  /**
   * Called only by injectCourseFragment. CourseMoreActivity has an empty overload and gets no
   * CoursePresenter.
   */
  private CoursePresenter getCoursePresenter() {
    return new CoursePresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private CourseFragment injectCourseFragment(CourseFragment instance) {
    CourseFragment_MembersInjector.injectPresenter(instance, getCoursePresenter());
    return instance;
  }

  private CoachCardDetailsPresenter getCoachCardDetailsPresenter() {
    return new CoachCardDetailsPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private CoachCardDetailsActivity injectCoachCardDetailsActivity(CoachCardDetailsActivity instance) {
    CoachCardDetailsActivity_MembersInjector.injectPresenter(instance, getCoachCardDetailsPresenter());
    return instance;
  }

  /**
   * Called only by injectAnswerCardActivity. It is the final factory and follows the same
   * new-instance-per-call pattern as the others.
   */
  private AnswerCardPresenter getAnswerCardPresenter() {
    return new AnswerCardPresenter(ActivityModule_ProvidesContextFactory.providesContext(activityModule));
  }

  private AnswerCardActivity injectAnswerCardActivity(AnswerCardActivity instance) {
    AnswerCardActivity_MembersInjector.injectPresenter(instance, getAnswerCardPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters may be called in any order and more than once,
   * and the last non-null value wins. build() may also be called repeatedly to make several
   * components from the same inputs.
   */
  public static final class Builder {
    /**
     * Null until activityModule(...) is called; build() refuses to proceed while it is null.
     */
    private ActivityModule activityModule;

    /**
     * Null until applicationComponent(...) is called; build() refuses to proceed while it is null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so DaggerActivityComponent.builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Rejects a null argument immediately: checkNotNull throws NullPointerException, so the error
     * surfaces at this call. A setter that is never called is caught later, in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule: passing null throws here, and the previously stored value
     * is left unchanged.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException, naming the missing class, if either setter was never
     * called. The module check runs first, so when both are missing the message names
     * ActivityModule.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each call returns a new component over the same module object, because the builder keeps
      // its fields after building.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
