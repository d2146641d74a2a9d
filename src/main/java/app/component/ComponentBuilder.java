/*
 * Application-scoped component built on the objects ApplicationComponent exposes, returning a
 * fresh activity or fragment subcomponent on each call.
 */
package app.component;

import app.di.ActivityModule;
import app.di.FragmentModule;
import app.di.annotation.ApplicationScope;

import dagger.Component;

  /**
   * @file ComponentBuilder.java
   *
   * 描述：Component的继承者，父辈Component必须暴露出某些外部子辈Component需要的依赖
   */
@ApplicationScope
@Component(dependencies = {ApplicationComponent.class})
public interface ComponentBuilder {
  ActivityComponent createActivityComponent(ActivityModule module);
  FragmentComponent createFragmentComponent(FragmentModule module);
}
