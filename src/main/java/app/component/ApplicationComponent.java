/*
 * Singleton root component built from AppModule. Its provision methods are the only objects from
 * this graph that ComponentBuilder and its activity and fragment subcomponents can inject.
 */
package app.component;

import android.app.Application;
import android.content.Context;

import api.ApiService;
import cache.UserCache;
import app.chatdb.ChatMemberStore;
import app.di.AppModule;
import app.di.annotation.ApplicationContext;
import com.garteno.spic.data.ApiRepository;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.data.SyncService;
import com.garteno.spic.tools.RxBus;

import dagger.Component;
import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface ApplicationComponent {

  // Does nothing by default; DaggerApplicationComponent overrides it to create the repository
  // eagerly.
  default void init() {
  }

  void inject(SyncService inject);

  @ApplicationContext
  Context getContext();

  Application getApplication();

  ApiService getSession();

  UserCache getCache();

  ChatMemberStore getToken();

  DataRepository getRepository();

  ApiRepository getDatabase();

  RxBus getTools();

}
