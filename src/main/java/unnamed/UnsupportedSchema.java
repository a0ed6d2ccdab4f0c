/*
 * Schema stub for message types without extensions: hasExtensions reports false, findByNumber
 * queries the registry but returns null regardless, and every other operation checks its message
 * argument with NullChecks.check and then throws.
 */
package unnamed;

import java.util.Map;

/**
 * Schema for messages without extensions; most operations fail.
 */
public final class UnsupportedSchema extends AbstractSchema {
  @Override
  public boolean hasExtensions(final FieldDescriptor fieldDescriptor) {
    return false;
  }

  @Override
  public Object findByNumber(final LogFactory extensionRegistry, final FieldDescriptor fieldDescriptor, final int tag) {
    extensionRegistry.findByNumber(fieldDescriptor, tag);
    return null;
  }

  @Override
  public FieldInfo getMutableInfo(Object message) {
    NullChecks.check(message);
    // throw null raises a NullPointerException, so this path never returns normally.
    throw null;
  }

  @Override
  public FieldInfo getInfo(Object message) {
    NullChecks.check(message);
    throw null;
  }

  @Override
  public void makeImmutable(Object output) {
    // getInfo always throws, so this call never reaches makeImmutable.
    getInfo(output).makeImmutable();
  }

  @Override
  public void parseItem(ObjectWriter writer, Object message, final LogFactory extensionRegistry, final FieldInfo unknownFieldSetSchema) {
    NullChecks.check(message);
    throw null;
  }

  @Override
  public void parseSetItem(final Reader2 reader, Object message, final LogFactory extensionRegistry, final FieldInfo unknownFieldSetSchema) {
    NullChecks.check(message);
    throw null;
  }

  @Override
  public Object parse(Object first, ObjectWriter writer, Object message, final LogFactory extensionRegistry, final FieldInfo unknownFieldSetSchema, Object unknownFields, final Context2 extensionSchema) {
    NullChecks.check(message);
    throw null;
  }

  @Override
  public int getNumber(Map.Entry message) {
    // The entry's key is checked, not the entry itself; a null entry fails on getKey before
    // NullChecks runs.
    NullChecks.check(message.getKey());
    throw null;
  }

  @Override
  public void write(final Output2 output, Map.Entry extension) {
    NullChecks.check(extension.getKey());
    throw null;
  }
}
