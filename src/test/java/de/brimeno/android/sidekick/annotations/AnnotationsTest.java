/*
 * Tests the annotations by running the system Java compiler in-process with this test registered
 * as the annotation processor. On each round, process walks every root element and its nested
 * elements and appends each annotation, defaults filled in, to the buffer read. The first test
 * compares that buffer for the example, then loads the compiled class to check that reflection
 * sees no annotations while the class file still names them. The second test expects five
 * declarations to fail compilation.
 */
package de.brimeno.android.sidekick.annotations;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import javax.annotation.processing.*;
import javax.lang.model.element.*;
import javax.tools.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * Compiles sources as an app's build does, this class being the processor.
 */
@SupportedAnnotationTypes("*")
public class AnnotationsTest extends AbstractProcessor {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new instance per test, so this starts empty for each test.
     */
    private final StringBuilder read = new StringBuilder();

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment round) {
        for (Element type : round.getRootElements()) {
            record(type);
        }
        // Returning false leaves the annotations unclaimed.
        return false;
    }

    private void record(Element element) {
        for (AnnotationMirror mirror : element.getAnnotationMirrors()) {
            // Because defaults are filled in, SLUG's bare annotations show onConflict()=NONE and
            // group()=-1.
            read.append(element).append(" @").append(mirror.getAnnotationType().asElement().getSimpleName())
                    .append(processingEnv.getElementUtils().getElementValuesWithDefaults(mirror)).append('\n');
        }
        for (Element enclosed : element.getEnclosedElements()) {
            record(enclosed);
        }
    }

    private boolean compile(File source) {
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        StandardJavaFileManager files = compiler.getStandardFileManager(null, null, null);
        // The test's class path lets sources resolve the annotation types; -d writes class files
        // to the folder root, where the first test loads them.
        JavaCompiler.CompilationTask task = compiler.getTask(null, files, null, Arrays.asList("-cp",
                System.getProperty("java.class.path"), "-d", folder.getRoot().getPath()), null, files.getJavaFileObjects(source));
        task.setProcessors(Collections.singletonList(this));
        return task.call();
    }

    @Test
    public void exampleKeepsItsAnnotationsInTheClassFileOnly() throws Exception {
        assertTrue(compile(new File("examples/NoteContract.java")));
        assertEquals("NoteContract @Contract{authority()=\"com.example.notes\"}\n"
                + "TITLE @NotNull{onConflict()=ABORT}\nTITLE @Unique{onConflict()=REPLACE, group()=1}\n"
                + "SLUG @NotNull{onConflict()=NONE}\nSLUG @Unique{onConflict()=NONE, group()=-1}\n"
                + "PRIORITY @Default{value()=\"0\"}\nPRIORITY @Check{value()=\"priority >= 0\"}\n", read.toString());
        Class<?> contract = new URLClassLoader(new URL[] {folder.getRoot().toURI().toURL()}).loadClass("NoteContract");
        // Empty here but present in the class file below means class-file retention.
        assertEquals(0, contract.getAnnotations().length);
        for (Field field : contract.getDeclaredFields()) {
            assertEquals(0, field.getAnnotations().length);
        }
        // Decoding the bytes as text is enough to search for the type descriptors.
        String classFile = new String(Files.readAllBytes(new File(folder.getRoot(), "NoteContract.class").toPath()));
        for (String annotation : "Contract NotNull Unique Default Check".split(" ")) {
            assertTrue(classFile.contains("Lde/brimeno/android/sidekick/annotations/" + annotation + ";"));
        }
    }

    @Test
    public void sourcesBreakingTheRulesDoNotCompile() throws Exception {
        for (String declaration : Arrays.asList("@Contract class A {}", "class A { @Default int a; }",
                "class A { @Check int a; }", "@NotNull class A {}", "class A { @Contract(authority = \"a\") int a; }")) {
            // A fresh folder each pass, so each A.java is compiled alone.
            File source = new File(folder.newFolder(), "A.java");
            Files.write(source.toPath(), ("import de.brimeno.android.sidekick.annotations.*; " + declaration).getBytes());
            assertFalse(declaration, compile(source));
        }
    }
}
