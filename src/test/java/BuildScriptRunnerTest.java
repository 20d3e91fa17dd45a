/*
 * Checks what the build script configures by running BuildScriptRunner.configure on a fresh
 * temporary directory with the standard plugin list, then inspecting the resulting project. The
 * tests cover group and version, Java 21 source compatibility, a single Maven Central repository,
 * the exact dependencies in each configuration, and JUnit Platform options on the test task. Two
 * further checks run a second script instance on an already configured project to see what run()
 * returns, and drop the war plugin to show that the providedRuntime line then fails.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import groovy.lang.MissingMethodException;
import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.TaskProvider;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildScriptRunnerTest {
    /**
     * JUnit supplies a new directory for each test, so every test builds its own project and none
     * shares state.
     */
    @TempDir
    File dir;

    private Project configured() {
        return BuildScriptRunner.configure(dir, BuildScriptRunner.PLUGINS);
    }

    @Test
    void setsGroupAndVersion() {
        Project project = configured();
        assertEquals("com.example", project.getGroup());
        assertEquals("0.0.1-SNAPSHOT", project.getVersion());
    }

    @Test
    void setsSourceCompatibility() {
        assertEquals(JavaVersion.VERSION_21, configured().getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
    }

    @Test
    void addsMavenCentral() {
        // The copy gives an indexed list, so the single repository can be read by position.
        List<ArtifactRepository> repositories = List.copyOf(configured().getRepositories());
        assertEquals(1, repositories.size());
        // "MavenRepo" is the name Gradle gives the repository that mavenCentral() adds.
        assertEquals("MavenRepo", repositories.get(0).getName());
        assertInstanceOf(MavenArtifactRepository.class, repositories.get(0));
    }

    @Test
    void declaresDependenciesInTheirConfigurations() {
        // Map.equals ignores key order, but each list is compared in the order the script declared
        // its dependencies.
        Map<String, List<String>> declared = new TreeMap<>();
        for (Configuration configuration : configured().getConfigurations()) {
            // Configurations with no declarations are skipped, so the expected map names only
            // those the script filled.
            if (!configuration.getDependencies().isEmpty()) {
                declared.put(configuration.getName(), configuration.getDependencies().stream().map(BuildScriptRunner::notation).toList());
            }
        }
        assertEquals(Map.of(
                "implementation", List.of(
                        "javax.servlet:javax.servlet-api:3.1.0",
                        "org.springframework.boot:spring-boot-starter-thymeleaf",
                        "org.springframework.boot:spring-boot-starter-web",
                        "org.aspectj:aspectjrt:1.9.7",
                        "org.aspectj:aspectjweaver:1.9.7",
                        "jakarta.servlet:jakarta.servlet-api:5.0.0"),
                "developmentOnly", List.of("org.springframework.boot:spring-boot-devtools"),
                "providedRuntime", List.of("org.springframework.boot:spring-boot-starter-tomcat"),
                "testImplementation", List.of("org.springframework.boot:spring-boot-starter-test"),
                "compileOnly", List.of("org.projectlombok:lombok"),
                "runtimeOnly", List.of("org.mariadb.jdbc:mariadb-java-client"),
                "testRuntimeOnly", List.of("org.junit.platform:junit-platform-launcher")), declared);
    }

    @Test
    void runsTestsOnTheJUnitPlatformAndReturnsTheTestTask() {
        ProjectInternal project = (ProjectInternal) configured();
        // This is fully qualified because the simple name Test already refers to the JUnit
        // annotation.
        org.gradle.api.tasks.testing.Test test = (org.gradle.api.tasks.testing.Test) project.getTasks().getByName("test");
        assertInstanceOf(JUnitPlatformOptions.class, test.getOptions());

        _BuildScript_ script = new _BuildScript_();
        script.init(project, project.getServices());
        // Running the script a second time on the same project returns a provider for the existing
        // test task, the same instance rather than a new one.
        assertSame(test, assertInstanceOf(TaskProvider.class, script.run()).get());
    }

    @Test
    void failsOnAConfigurationThatNoPluginMade() {
        // Without "war", no providedRuntime configuration exists, so Groovy's dynamic call fails
        // and getMethod() reports that name.
        MissingMethodException failure = assertThrows(MissingMethodException.class,
                () -> BuildScriptRunner.configure(dir, "java", "org.springframework.boot"));
        assertEquals("providedRuntime", failure.getMethod());
    }
}
