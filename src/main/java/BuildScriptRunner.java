/*
 * Builds a Gradle test-fixture project rooted at a directory, applies the named plugins in the
 * order given, and then runs the build script against that project. Within configure, the script
 * is always initialised with the project and its service registry before run(), and the plugins
 * are already applied by then. main passes its first argument to configure as the directory and
 * prints what the script set: the coordinates, the source compatibility, each repository URL,
 * every declared dependency by configuration, and the test task's options class. notation produces
 * the dependency strings for both main and the tests.
 */
import java.io.File;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Runs the build script as Gradle does: creates the project, applies the plugins that the build's
 * plugins { } block names, hands the script its target and services, and calls run().
 */
public class BuildScriptRunner {
    /** The plugins whose extensions, configurations and tasks the script's lines use. */
    public static final String[] PLUGINS = {"java", "war", "org.springframework.boot"};

    public static Project configure(File projectDir, String... plugins) {
        // The cast to ProjectInternal gives access to getServices(), which the script's init
        // needs. The project takes its name from the directory's last path element.
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().withProjectDir(projectDir).withName(projectDir.getName()).build();
        // Plugins must be applied before the script runs, because its lines use configurations the
        // plugins create. Without "war", the providedRuntime line throws MissingMethodException,
        // as the tests show.
        for (String plugin : plugins) {
            project.getPluginManager().apply(plugin);
        }
        _BuildScript_ script = new _BuildScript_();
        // init has to come before run(), so that the script's calls resolve against this project.
        script.init(project, project.getServices());
        script.run();
        return project;
    }

    public static void main(String[] args) {
        // Without a first argument, this line throws ArrayIndexOutOfBoundsException before any
        // project is built.
        Project project = configure(new File(args[0]).getAbsoluteFile(), PLUGINS);
        System.out.println(project.getGroup() + ":" + project.getName() + ":" + project.getVersion());
        System.out.println("sourceCompatibility " + project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
        for (ArtifactRepository repository : project.getRepositories()) {
            // Every repository is cast to UrlArtifactRepository before its URL is read.
            System.out.println("repository " + repository.getName() + " " + ((UrlArtifactRepository) repository).getUrl());
        }
        for (Configuration configuration : project.getConfigurations()) {
            for (Dependency dependency : configuration.getDependencies()) {
                System.out.println(configuration.getName() + " " + notation(dependency));
            }
        }
        Test test = project.getTasks().named("test", Test.class).get();
        System.out.println("test " + test.getOptions().getClass().getName());
        System.exit(0);
    }

    /** group:name:version, without the version where the declaration gives none. */
    static String notation(Dependency dependency) {
        // A null version yields an empty suffix. For example, lombok declared without a version
        // gives "org.projectlombok:lombok", while version 3.1.0 gives
        // "javax.servlet:javax.servlet-api:3.1.0".
        String version = dependency.getVersion() == null ? "" : ":" + dependency.getVersion();
        return dependency.getGroup() + ":" + dependency.getName() + version;
    }
}
