/*
 * Hands out a fresh result from create on every get, with nothing cached between calls.
 */
package di.provider;

public final class UnscopedProvider extends InstanceProvider {

  @Override
  public final Object get(h9.y1_2 context) throws en.a_2 {
    return create(context);
  }


  public UnscopedProvider(org.koin.core.definition.BeanDefinition definition) {
    super(definition);
  }
}
