// Loads the descriptors of the existing hand-written proto classes from the descriptor set that protoc
// makes at build time of src/main/proto-existing (resource proto-existing.desc); imports resolve to the
// descriptor the importing Java class already holds, so both APIs share one descriptor per file.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExistingDescriptors {
    static final String RESOURCE = "/proto-existing.desc";
    private static Map<String, DescriptorProtos.FileDescriptorProto> protos;
    private static final Map<String, Descriptors.FileDescriptor> built = new HashMap<>();

    private ExistingDescriptors() {
    }

    public static synchronized Descriptors.FileDescriptor load(String name) {
        Descriptors.FileDescriptor file = built.get(name);
        if (file != null) {
            return file;
        }
        DescriptorProtos.FileDescriptorProto proto = protos().get(name);
        if (proto == null) {
            throw new IllegalStateException(name + " is not in " + RESOURCE);
        }
        List<String> dependencies = proto.getDependencyList();
        Descriptors.FileDescriptor[] deps = new Descriptors.FileDescriptor[dependencies.size()];
        for (int i = 0; i < deps.length; i++) {
            deps[i] = dependency(dependencies.get(i));
        }
        try {
            file = Descriptors.FileDescriptor.buildFrom(proto, deps);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new IllegalStateException(name, e);
        }
        built.put(name, file);
        return file;
    }

    /** The descriptor the dependency's own Java class holds, else one built from the set. */
    private static Descriptors.FileDescriptor dependency(String name) {
        Descriptors.FileDescriptor file = built.get(name);
        if (file != null) {
            return file;
        }
        DescriptorProtos.FileOptions options = protos().containsKey(name)
                ? protos().get(name).getOptions() : DescriptorProtos.FileOptions.getDefaultInstance();
        // The import's Java class is looked up two ways: by its path with .proto dropped and
        // slashes turned to dots, and by java_package plus java_outer_classname. A class is used
        // only if its descriptor has the same file name.
        String byPath = name.replaceAll("\\.proto$", "").replace('/', '.');
        String byOptions = options.getJavaPackage() + "." + options.getJavaOuterClassname();
        for (String className : new String[] {byPath, byOptions}) {
            Object descriptor = descriptorOf(className);
            if (descriptor instanceof q_2.h_2) {
                descriptor = ((q_2.h_2) descriptor).value;
            }
            if (descriptor instanceof Descriptors.FileDescriptor
                    && ((Descriptors.FileDescriptor) descriptor).getName().equals(name)) {
                return (Descriptors.FileDescriptor) descriptor;
            }
        }
        // No class matched, so the import is built from the set, which throws when the set lacks
        // it.
        return load(name);
    }

    private static Object descriptorOf(String className) {
        try {
            Method getDescriptor = Class.forName(className).getMethod("getDescriptor");
            return getDescriptor.invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private static Map<String, DescriptorProtos.FileDescriptorProto> protos() {
        if (protos == null) {
            Map<String, DescriptorProtos.FileDescriptorProto> byName = new HashMap<>();
            try (InputStream in = ExistingDescriptors.class.getResourceAsStream(RESOURCE)) {
                if (in == null) {
                    throw new IllegalStateException(RESOURCE + " is missing: run mvn generate-sources");
                }
                for (DescriptorProtos.FileDescriptorProto file : DescriptorProtos.FileDescriptorSet.parseFrom(in).getFileList()) {
                    byName.put(file.getName(), file);
                }
            } catch (IOException e) {
                throw new IllegalStateException(RESOURCE, e);
            }
            protos = byName;
        }
        return protos;
    }
}
