package registry;

import java.util.HashMap;
import java.util.Map;

/** The parsers and serializers registered so far, by format. */
public final class RegistrySnapshot {
    public final Map<SerializerKey, LegacySerializer> legacySerializers = new HashMap<>();
    public final Map<AppConfig, LegacyParser> legacyParsers = new HashMap<>();
    public final Map<SerializerKey, LiteSerializer> liteSerializers = new HashMap<>();
    public final Map<AppConfig, CourseLoadTask> liteParsers = new HashMap<>();
}
