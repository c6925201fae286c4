/*
 * Keeps the first non-null instance it creates and returns it from every later get. get calls
 * create under a lock on this provider, but only while instance is null. create returns the stored
 * instance if there is one and otherwise defers to InstanceProvider.create.
 */
package di.provider;

public final class SingletonProvider extends InstanceProvider {

  public Object instance;

  @Override
  public final Object create(h9.y1_2 context) throws en.a_2 {
    Object obj = this.instance;
    if (obj == null) {
      return super.create(context);
    }

    if (obj != null) {
      return obj;
    }
    throw new IllegalStateException("Single instance created couldn't return value");
  }


  @Override
  public final Object get(h9.y1_2 context) throws en.a_2 {
    // The lock stops two threads from both creating an instance. The read after the block sees the
    // value stored inside it.
    synchronized (this) {
      if (this.instance == null) {
        this.instance = create(context);
      }
    }
    Object obj = this.instance;
    // If creation returned null, this call throws. instance stays null, so the next get tries to
    // create again.
    if (obj != null) {
      return obj;
    }
    throw new IllegalStateException("Single instance created couldn't return value");
  }


  public SingletonProvider(org.koin.core.definition.BeanDefinition definition) {
    super(definition);
  }
}
