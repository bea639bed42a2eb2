/*
 * Defines the dependency-injection component tree for the application with Dagger and Hilt: one
 * singleton root component and seven subcomponents, each tied to a Hilt Android lifecycle
 * component. The parent-child links are not declared on the children but by the builder modules
 * each parent installs. So SingletonC parents ActivityRetainedC and ServiceC, ActivityRetainedC
 * parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. Bindings flow downward, so a child can use anything its ancestors provide but
 * never the reverse. The application, activities and fragments get their injections through the
 * injector interfaces that the matching component extends.
 */
package com.renravex.app.app;

import com.renravex.app.di.AppModule;
import com.renravex.app.ui.CPDPPlay.CPDPPlayFragment_GeneratedInjector;
import com.renravex.app.ui.addMoney.AddMoneyManualFragment_GeneratedInjector;
import com.renravex.app.ui.addMoney.AddMoneyViewModel_HiltModules;
import com.renravex.app.ui.addMoney.DepositMoneyFragment_GeneratedInjector;
import com.renravex.app.ui.authentication.login.LoginActivity_GeneratedInjector;
import com.renravex.app.ui.authentication.login.LoginViewModel_HiltModules;
import com.renravex.app.ui.authentication.otp.OTPActivity_GeneratedInjector;
import com.renravex.app.ui.authentication.registration.RegistrationActivity_GeneratedInjector;
import com.renravex.app.ui.betSelection.BetSelectionFragment_GeneratedInjector;
import com.renravex.app.ui.bidHistory.BidHistoryFragment_GeneratedInjector;
import com.renravex.app.ui.bidHistory.BidHistoryViewModel_HiltModules;
import com.renravex.app.ui.cms.CommonCMSActivity_GeneratedInjector;
import com.renravex.app.ui.cms.CommonCMSViewModel_HiltModules;
import com.renravex.app.ui.depositHistory.DepositHistoryFragment_GeneratedInjector;
import com.renravex.app.ui.depositHistory.DepositHistoryViewModel_HiltModules;
import com.renravex.app.ui.digitDigitJodiPlay.DigitDigitJodiPlayFragment_GeneratedInjector;
import com.renravex.app.ui.gallery.GalleryFragment_GeneratedInjector;
import com.renravex.app.ui.gallery.GalleryViewModel_HiltModules;
import com.renravex.app.ui.gameResultWebView.GameResultWebViewFragment_GeneratedInjector;
import com.renravex.app.ui.highLowJorBijorPlay.HighLowJorBijorFragment_GeneratedInjector;
import com.renravex.app.ui.home.HomeActivity_GeneratedInjector;
import com.renravex.app.ui.home.HomeFragment_GeneratedInjector;
import com.renravex.app.ui.home.HomeViewModel_HiltModules;
import com.renravex.app.ui.kycDetails.KycDetailsFragment_GeneratedInjector;
import com.renravex.app.ui.kycDetails.KycDetailsViewModel_HiltModules;
import com.renravex.app.ui.loto.LotoActivity_GeneratedInjector;
import com.renravex.app.ui.loto.LotoViewModel_HiltModules;
import com.renravex.app.ui.myAccount.MyAccountFragment_GeneratedInjector;
import com.renravex.app.ui.myAccount.MyAccountViewModel_HiltModules;
import com.renravex.app.ui.myCommission.MyCommissionFragment_GeneratedInjector;
import com.renravex.app.ui.notification.NotificationFragment_GeneratedInjector;
import com.renravex.app.ui.notification.NotificationViewModel_HiltModules;
import com.renravex.app.ui.paymentQRWebView.PaymentORWebViewFragment_GeneratedInjector;
import com.renravex.app.ui.referEarn.ReferAndEarnFragment_GeneratedInjector;
import com.renravex.app.ui.referEarn.ReferEarnViewModel_HiltModules;
import com.renravex.app.ui.settings.SettingsFragment_GeneratedInjector;
import com.renravex.app.ui.settings.SettingsViewModel_HiltModules;
import com.renravex.app.ui.singlePlay.SinglePlayFragment_GeneratedInjector;
import com.renravex.app.ui.singlePlay.SinglePlayViewModel_HiltModules;
import com.renravex.app.ui.splash.SplashActivity_GeneratedInjector;
import com.renravex.app.ui.splash.SplashViewModel_HiltModules;
import com.renravex.app.ui.transactionHistory.TransactionHistoryFragment_GeneratedInjector;
import com.renravex.app.ui.wingo.WingoActivity_GeneratedInjector;
import com.renravex.app.ui.withdrawHistory.WithdrawHistoryFragment_GeneratedInjector;
import com.renravex.app.ui.withdrawal.WithdrawalFragment_GeneratedInjector;
import com.renravex.app.ui.withdrawal.WithdrawalViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only encloses the modules and components below, which Dagger reads as nested types; the outer
 * class itself carries no bindings.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder class cannot be instantiated; it has no state.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Installing this module in a component makes ActivityRetainedC that component's child;
   * SingletonC is the component that installs it.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the child's own Builder under Hilt's generic builder type, so a request to the
     * parent for an ActivityRetainedComponentBuilder yields this component's builder; without it
     * that request has no binding and Dagger rejects the graph at compile time.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ActivityC a child of whichever component installs this module, which here is
   * ActivityRetainedC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Same pattern: binds ActivityC.Builder to the generic ActivityComponentBuilder that
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC hands out.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC, so fragment components hang below an activity component and can use
   * its bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint on ActivityC hand out FragmentC.Builder through the
     * generic FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making ViewC a sibling of FragmentC under the activity, so a plain
   * view sees activity bindings but no fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs ViewComponentBuilderEntryPoint on ActivityC with ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only by FragmentC, so ViewWithFragmentC sits beneath a fragment and can use
   * fragment, activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Backs ViewWithFragmentComponentBuilderEntryPoint on FragmentC with
     * ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services get a direct child of the root and see no activity-level
   * bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentBuilderEntryPoint on SingletonC with ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ViewModel component is built from the retained
   * component rather than from an ActivityC, and cannot see activity or fragment bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Like the other builder bindings, maps ViewModelC.Builder to Hilt's generic
     * ViewModelComponentBuilder type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }

  /**
   * Sits between the singleton root and ActivityC and ViewModelC, and is scoped so its scoped
   * bindings are shared for the life of one retained component. The KeyModule entries here and the
   * BindsModule entries in ViewModelC name the same sixteen ViewModels. Each ViewModel needs both,
   * so adding or removing one means editing both lists.
   */
  @Subcomponent(
      modules = {
          AddMoneyViewModel_HiltModules.KeyModule.class,
          BidHistoryViewModel_HiltModules.KeyModule.class,
          CommonCMSViewModel_HiltModules.KeyModule.class,
          DepositHistoryViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          KycDetailsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LotoViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          ReferEarnViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SinglePlayViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          WithdrawalViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder obtained through the root's ActivityRetainedComponentBuilderEntryPoint; it adds no
    // methods beyond the generic builder's.
    @Subcomponent.Builder
    abstract static interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity, created under that activity's ActivityRetainedC. The eight activity
   * injector interfaces each add an inject method, so an activity missing from this list cannot be
   * injected from this component. The default ViewModel factory module and entry points here
   * connect activities to ViewModels built in ViewModelC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      LoginActivity_GeneratedInjector,
      OTPActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector,
      CommonCMSActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LotoActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WingoActivity_GeneratedInjector,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    // Obtained through ActivityComponentBuilderEntryPoint on ActivityRetainedC and exposed under
    // the generic type bound in ActivityCBuilderModule.
    @Subcomponent.Builder
    abstract static interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so every fragment can use activity, retained and singleton bindings. Each
   * of the twenty-two fragment injector interfaces adds an inject method, so any new injected
   * fragment must be added to this list. FragmentEntryPoint gives fragments access to the default
   * ViewModel factories.
   */
  @Subcomponent(
      modules = {
          MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      CPDPPlayFragment_GeneratedInjector,
      AddMoneyManualFragment_GeneratedInjector,
      DepositMoneyFragment_GeneratedInjector,
      BetSelectionFragment_GeneratedInjector,
      BidHistoryFragment_GeneratedInjector,
      DepositHistoryFragment_GeneratedInjector,
      DigitDigitJodiPlayFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      GameResultWebViewFragment_GeneratedInjector,
      HighLowJorBijorFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      KycDetailsFragment_GeneratedInjector,
      MyAccountFragment_GeneratedInjector,
      MyCommissionFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      PaymentORWebViewFragment_GeneratedInjector,
      ReferAndEarnFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SinglePlayFragment_GeneratedInjector,
      TransactionHistoryFragment_GeneratedInjector,
      WithdrawHistoryFragment_GeneratedInjector,
      WithdrawalFragment_GeneratedInjector,
      GeneratedComponent {
    // Handed out through FragmentComponentBuilderEntryPoint on ActivityC.
    @Subcomponent.Builder
    abstract static interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules of its own, so views injected here only get bindings from
   * their ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached via ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    abstract static interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC with no modules, for views tied to a fragment; it sees fragment bindings as
   * well as activity ones.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Reached via ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Subcomponent.Builder
    abstract static interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Direct child of the root with no modules, so a service can use only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached via ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    abstract static interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One instance per ViewModel, below ActivityRetainedC. The BindsModule entries contribute the
   * ViewModels themselves, and ViewModelFactoriesEntryPoint lets the ViewModel factory read them
   * from a built component. Because it descends from ActivityRetainedC, a ViewModel can use the
   * bindings of the retained component's modules but nothing from ActivityC or FragmentC.
   */
  @Subcomponent(
      modules = {
          AddMoneyViewModel_HiltModules.BindsModule.class,
          BidHistoryViewModel_HiltModules.BindsModule.class,
          CommonCMSViewModel_HiltModules.BindsModule.class,
          DepositHistoryViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          KycDetailsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LotoViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          ReferEarnViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SinglePlayViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          WithdrawalViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Exposed under the generic ViewModelComponentBuilder by ViewModelCBuilderModule; it declares
    // no extra setters here.
    @Subcomponent.Builder
    abstract static interface Builder extends ViewModelComponentBuilder {
    }
  }
}
