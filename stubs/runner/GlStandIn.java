// Renderer stand-in for the start runner: GL20/GL30 (and the GL10 the surface callbacks get) that keeps names and state, reports shaders, programs and framebuffers complete, and draws nothing.
package runner;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.khronos.opengles.GL10;

/**
 * One object answers as GL20, GL30 and GL10. Names come from one counter; a program's active
 * attributes and uniforms are those its shaders' sources declare; queries answer from the state
 * the calls set (viewport, bound framebuffer and program, enabled caps). Calls that only draw or
 * upload do nothing.
 */
public final class GlStandIn implements InvocationHandler {
    private static final Pattern COMMENTS = Pattern.compile("//[^\\n]*|/\\*.*?\\*/", Pattern.DOTALL);
    private static final Pattern ATTRIBUTE = Pattern.compile(
            "(?m)^\\s*(?:layout\\s*\\([^)]*\\)\\s*)?(?:attribute|in)\\s+(?:(?:lowp|mediump|highp)\\s+)?(\\w+)\\s+(\\w+)\\s*(?:\\[\\s*(\\w+)\\s*\\])?\\s*;");
    private static final Pattern UNIFORM = Pattern.compile(
            "\\buniform\\s+(?:(?:lowp|mediump|highp)\\s+)?(\\w+)\\s+(\\w+)\\s*(?:\\[\\s*(\\w+)\\s*\\])?\\s*;");
    private static final Map<String, Integer> TYPES = Map.ofEntries(
            Map.entry("float", GL20.GL_FLOAT), Map.entry("vec2", GL20.GL_FLOAT_VEC2),
            Map.entry("vec3", GL20.GL_FLOAT_VEC3), Map.entry("vec4", GL20.GL_FLOAT_VEC4),
            Map.entry("int", GL20.GL_INT), Map.entry("ivec2", GL20.GL_INT_VEC2),
            Map.entry("ivec3", GL20.GL_INT_VEC3), Map.entry("ivec4", GL20.GL_INT_VEC4),
            Map.entry("bool", GL20.GL_BOOL), Map.entry("mat2", GL20.GL_FLOAT_MAT2),
            Map.entry("mat3", GL20.GL_FLOAT_MAT3), Map.entry("mat4", GL20.GL_FLOAT_MAT4),
            Map.entry("sampler2D", GL20.GL_SAMPLER_2D), Map.entry("samplerCube", GL20.GL_SAMPLER_CUBE));

    /** A declared shader variable: its GL type, array size and location. */
    private static final class Variable {
        final String name;
        final int type;
        final int size;
        final int location;

        Variable(String name, int type, int size, int location) {
            this.name = name;
            this.type = type;
            this.size = size;
            this.location = location;
        }
    }

    private final String version;
    private int nextName = 1;
    private final Map<Integer, Integer> shaderTypes = new HashMap<>();
    private final Map<Integer, String> shaderSources = new HashMap<>();
    private final Map<Integer, List<Integer>> attachedShaders = new HashMap<>();
    private final Map<Integer, List<Variable>> attributes = new HashMap<>();
    private final Map<Integer, List<Variable>> uniforms = new HashMap<>();
    private final Set<Integer> enabled = new HashSet<>();
    private final int[] viewport = new int[4];
    private int framebuffer;
    private int program;

    private GlStandIn(String version) {
        this.version = version;
    }

    /** A GL30 (so also GL20) that is also the GL10 of the surface callbacks, reporting "OpenGL ES 2.0". */
    public static GL30 create() {
        return (GL30) Proxy.newProxyInstance(GlStandIn.class.getClassLoader(),
                new Class<?>[]{GL30.class, GL10.class}, new GlStandIn("OpenGL ES 2.0 stand-in"));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "glGenTexture": case "glGenBuffer": case "glGenFramebuffer": case "glGenRenderbuffer":
            case "glCreateProgram":
                return nextName++;
            case "glCreateShader":
                shaderTypes.put(nextName, (Integer) args[0]);
                return nextName++;
            case "glGenTextures": case "glGenBuffers": case "glGenFramebuffers": case "glGenRenderbuffers":
            case "glGenVertexArrays": case "glGenQueries": case "glGenSamplers": case "glGenTransformFeedbacks":
                generate(args);
                return null;
            case "glShaderSource":
                shaderSources.put((Integer) args[0], (String) args[1]);
                return null;
            case "glAttachShader":
                attachedShaders.computeIfAbsent((Integer) args[0], p -> new ArrayList<>()).add((Integer) args[1]);
                return null;
            case "glLinkProgram":
                link((Integer) args[0]);
                return null;
            case "glGetShaderiv":
                answer((IntBuffer) args[2], shaderValue((Integer) args[0], (Integer) args[1]));
                return null;
            case "glGetProgramiv":
                answer((IntBuffer) args[2], programValue((Integer) args[0], (Integer) args[1]));
                return null;
            case "glGetShaderInfoLog": case "glGetProgramInfoLog":
                // Logs are always empty, even where real GL would describe a compile or link
                // error.
                return "";
            case "glGetActiveAttrib":
                return active(attributes, args);
            case "glGetActiveUniform":
                return active(uniforms, args);
            case "glGetAttribLocation":
                return location(attributes, (Integer) args[0], (String) args[1]);
            case "glGetUniformLocation":
                return location(uniforms, (Integer) args[0], (String) args[1]);
            case "glCheckFramebufferStatus":
                return GL20.GL_FRAMEBUFFER_COMPLETE;
            case "glBindFramebuffer":
                framebuffer = (Integer) args[1];
                return null;
            case "glUseProgram":
                program = (Integer) args[0];
                return null;
            case "glViewport":
                for (int i = 0; i < 4; i++) viewport[i] = (Integer) args[i];
                return null;
            case "glEnable":
                enabled.add((Integer) args[0]);
                return null;
            case "glDisable":
                enabled.remove(args[0]);
                return null;
            case "glIsEnabled":
                return enabled.contains(args[0]);
            case "glIsTexture": case "glIsBuffer": case "glIsFramebuffer": case "glIsRenderbuffer":
                // Any name the counter has issued counts, whatever kind it was made for and even
                // after deletion, because deletes are ignored; real GL answers true only for a
                // live object of that kind.
                return (Integer) args[0] > 0 && (Integer) args[0] < nextName;
            case "glIsShader":
                return shaderTypes.containsKey(args[0]);
            case "glIsProgram":
                // True only once a shader is attached, whereas real GL answers true for any
                // created program.
                return attachedShaders.containsKey(args[0]);
            case "glGetIntegerv":
                if (args[1] instanceof IntBuffer) integer((Integer) args[0], (IntBuffer) args[1]);
                return null;
            case "glGetString":
                return string((Integer) args[0]);
            case "glMapBufferRange":
                // Returns a fresh zeroed buffer unconnected to any buffer's data, unlike real GL,
                // which maps the bound buffer's store.
                return ByteBuffer.allocateDirect((Integer) args[2]);
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return version;
            default:
                // Unhandled getters such as glGetError answer zero or null, so no error is ever
                // reported.
                return zero(method.getReturnType());
        }
    }

    private void generate(Object[] args) {
        int n = (Integer) args[0];
        if (args[1] instanceof IntBuffer) {
            IntBuffer names = (IntBuffer) args[1];
            for (int i = 0; i < n; i++) names.put(names.position() + i, nextName++);
        } else {
            int[] names = (int[]) args[1];
            for (int i = 0; i < n; i++) names[(Integer) args[2] + i] = nextName++;
        }
    }

    /** Collects the variables the attached shaders declare; attributes from the vertex shader only. */
    private void link(int program) {
        List<Variable> attribs = new ArrayList<>();
        List<Variable> unifs = new ArrayList<>();
        for (int shader : attachedShaders.getOrDefault(program, List.of())) {
            String source = COMMENTS.matcher(shaderSources.getOrDefault(shader, "")).replaceAll("");
            if (shaderTypes.getOrDefault(shader, 0) == GL20.GL_VERTEX_SHADER) {
                // Every declared variable is reported, whether or not the shader uses it, while
                // real GL lists only active ones.
                declare(ATTRIBUTE.matcher(source), attribs);
            }
            declare(UNIFORM.matcher(source), unifs);
        }
        attributes.put(program, attribs);
        uniforms.put(program, unifs);
    }

    private static void declare(Matcher matcher, List<Variable> into) {
        while (matcher.find()) {
            String name = matcher.group(2);
            if (into.stream().anyMatch(v -> v.name.equals(name))) continue;
            String count = matcher.group(3);
            int size = count != null && count.chars().allMatch(Character::isDigit) ? Integer.parseInt(count) : 1;
            int location = into.isEmpty() ? 0 : into.get(into.size() - 1).location + into.get(into.size() - 1).size;
            into.add(new Variable(name, TYPES.getOrDefault(matcher.group(1), 0), size, location));
        }
    }

    private int shaderValue(int shader, int pname) {
        switch (pname) {
            // Any created shader reports a successful compile whatever its source, where real GL
            // fails on errors.
            case GL20.GL_COMPILE_STATUS: return shaderTypes.containsKey(shader) ? GL20.GL_TRUE : GL20.GL_FALSE;
            case GL20.GL_SHADER_TYPE: return shaderTypes.getOrDefault(shader, 0);
            case GL20.GL_SHADER_SOURCE_LENGTH: return shaderSources.getOrDefault(shader, "").length();
            default: return 0;
        }
    }

    private int programValue(int program, int pname) {
        switch (pname) {
            case GL20.GL_LINK_STATUS: case GL20.GL_VALIDATE_STATUS:
                // Any linked program reports success, even with no shaders attached, where real GL
                // can fail to link.
                return attributes.containsKey(program) ? GL20.GL_TRUE : GL20.GL_FALSE;
            case GL20.GL_ACTIVE_ATTRIBUTES: return attributes.getOrDefault(program, List.of()).size();
            case GL20.GL_ACTIVE_UNIFORMS: return uniforms.getOrDefault(program, List.of()).size();
            case GL20.GL_ATTACHED_SHADERS: return attachedShaders.getOrDefault(program, List.of()).size();
            default: return 0;
        }
    }

    private static String active(Map<Integer, List<Variable>> variables, Object[] args) {
        List<Variable> list = variables.getOrDefault((Integer) args[0], List.of());
        int index = (Integer) args[1];
        if (index < 0 || index >= list.size()) return "";
        Variable variable = list.get(index);
        answer((IntBuffer) args[2], variable.size);
        answer((IntBuffer) args[3], variable.type);
        return variable.name;
    }

    /** The location of a name, or of element k as "name[k]"; -1 when the shaders don't declare it. */
    private static int location(Map<Integer, List<Variable>> variables, int program, String name) {
        int element = 0;
        int bracket = name.indexOf('[');
        if (bracket > 0 && name.endsWith("]")) {
            element = Integer.parseInt(name.substring(bracket + 1, name.length() - 1).trim());
            name = name.substring(0, bracket);
        }
        for (Variable variable : variables.getOrDefault(program, List.of())) {
            if (variable.name.equals(name) && element < variable.size) return variable.location + element;
        }
        return -1;
    }

    private void integer(int pname, IntBuffer out) {
        switch (pname) {
            case GL20.GL_VIEWPORT:
                for (int i = 0; i < 4; i++) out.put(out.position() + i, viewport[i]);
                return;
            case GL20.GL_FRAMEBUFFER_BINDING: answer(out, framebuffer); return;
            case GL20.GL_CURRENT_PROGRAM: answer(out, program); return;
            case GL20.GL_MAX_TEXTURE_SIZE: case GL20.GL_MAX_RENDERBUFFER_SIZE: answer(out, 4096); return;
            case GL20.GL_MAX_TEXTURE_IMAGE_UNITS: case GL20.GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS:
            case GL20.GL_MAX_VERTEX_ATTRIBS:
                answer(out, 16);
                return;
            default: answer(out, 0);
        }
    }

    private String string(int name) {
        switch (name) {
            case GL20.GL_VERSION: return version;
            case GL20.GL_VENDOR: return "start runner";
            case GL20.GL_RENDERER: return "GL stand-in (draws nothing)";
            case GL20.GL_SHADING_LANGUAGE_VERSION: return "OpenGL ES GLSL ES 1.00";
            default: return "";
        }
    }

    private static void answer(IntBuffer buffer, int value) {
        if (buffer != null) buffer.put(buffer.position(), value);
    }

    private static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        return null;
    }
}
